// Stand-in for kotlin.jvm.functions.Function2 under the renamed or obfuscated name wc.p_2.
package wc;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
