// Stand-in for kotlin.Unit under the renamed or obfuscated name base.Unit.
package base;

public interface Unit {
    Unit INSTANCE = lang.AnyUnit.VALUE;
}
