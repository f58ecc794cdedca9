// Stand-in for kotlin.jvm.functions.Function1 under the renamed or obfuscated name functions.Lambda1.
package functions;

public interface Lambda1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
