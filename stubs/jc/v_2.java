// Stand-in for kotlin.Unit under the renamed or obfuscated name jc.v_2.
package jc;

public interface v_2 {
    v_2 a = lang.AnyUnit.VALUE;
}
