// Stand-in for kotlin.jvm.functions.Function4 under the renamed or obfuscated name functions.Function4.
package functions;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
