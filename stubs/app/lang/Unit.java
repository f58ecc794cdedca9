// Stand-in for kotlin.Unit under the renamed or obfuscated name app.lang.Unit.
package app.lang;

public interface Unit {
    Unit INSTANCE = lang.AnyUnit.VALUE;
}
