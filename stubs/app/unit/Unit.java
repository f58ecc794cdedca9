// Stand-in for kotlin.Unit under the renamed or obfuscated name app.unit.Unit.
package app.unit;

public interface Unit {
    Unit INSTANCE = lang.AnyUnit.VALUE;
}
