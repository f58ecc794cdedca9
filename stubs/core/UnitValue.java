// Stand-in for kotlin.Unit under the renamed or obfuscated name core.UnitValue.
package core;

public interface UnitValue {
    UnitValue VALUE = lang.AnyUnit.VALUE;
}
