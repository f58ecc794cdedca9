// Stand-in for kotlin.Unit under the renamed or obfuscated name core.Unit.
package core;

public interface Unit {
    Unit INSTANCE = lang.AnyUnit.VALUE;
}
