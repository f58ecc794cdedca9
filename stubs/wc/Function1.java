// Stand-in for kotlin.jvm.functions.Function1 under the renamed or obfuscated name wc.Function1.
package wc;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
