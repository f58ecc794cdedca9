// Stand-in for kotlin.jvm.functions.Function0 under the renamed or obfuscated name wc.a_2.
package wc;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
