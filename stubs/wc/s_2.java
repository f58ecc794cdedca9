// Stand-in for kotlin.jvm.functions.Function5 under the renamed or obfuscated name wc.s_2.
package wc;

public interface s_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
}
