// Stand-in for kotlin.Unit under the renamed or obfuscated name app.core.Unit.
package app.core;

public interface Unit {
    Unit INSTANCE = lang.AnyUnit.VALUE;
}
