// Stand-in for kotlin.jvm.functions.Function2 under the renamed or obfuscated name functions.SuspendFunction2.
package functions;

public interface SuspendFunction2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
