// Stand-in for kotlin.jvm.functions.Function2 under the renamed or obfuscated name app.function.Function2.
package app.function;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
