// Stand-in for kotlin.jvm.functions.Function3 under the renamed or obfuscated name wc.q_2.
package wc;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
