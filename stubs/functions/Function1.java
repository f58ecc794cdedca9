// Stand-in for kotlin.jvm.functions.Function1 under the renamed or obfuscated name functions.Function1.
package functions;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>, base.Function, core.Function {
}
