// Stand-in for kotlin.jvm.functions.Function1 under the renamed or obfuscated name wc.l_2.
package wc;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
