// Stand-in for kotlin.jvm.functions.Function0 under the renamed or obfuscated name wc.Function0.
package wc;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
