// Stand-in for kotlin.jvm.functions.Function2 under the renamed or obfuscated name functions.Function2.
package functions;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, base.Function, core.Function {
}
