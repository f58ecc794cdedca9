// Stand-in for kotlin.Unit under the renamed or obfuscated name lang.Unit.
package lang;

public interface Unit {
    Unit INSTANCE = lang.AnyUnit.VALUE;
}
