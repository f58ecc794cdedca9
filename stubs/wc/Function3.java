// Stand-in for kotlin.jvm.functions.Function3 under the renamed or obfuscated name wc.Function3.
package wc;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
