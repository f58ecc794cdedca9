// Stand-in for kotlin.jvm.functions.Function3 under the renamed or obfuscated name app.function.Function3.
package app.function;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
