// Stand-in for kotlin.Unit under the renamed or obfuscated name jc.Unit.
package jc;

public interface Unit {
    Unit INSTANCE = lang.AnyUnit.VALUE;
}
