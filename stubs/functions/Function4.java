// Stand-in for kotlin.jvm.functions.Function4 under the renamed or obfuscated name functions.Function4.
package functions;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
