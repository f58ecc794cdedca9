// Stand-in for kotlin.jvm.functions.Function0 under the renamed or obfuscated name functions.Function0.
package functions;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object>, base.Function, core.Function {
}
