// Stand-in for kotlin.Unit under the renamed or obfuscated name base.UnitResult.
package base;

public interface UnitResult {
    UnitResult INSTANCE = lang.AnyUnit.VALUE;
}
