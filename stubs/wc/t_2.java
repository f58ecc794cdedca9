// Stand-in for kotlin.jvm.functions.Function6 under the renamed or obfuscated name wc.t_2.
package wc;

public interface t_2<P1, P2, P3, P4, P5, P6, R> extends kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R> {
}
