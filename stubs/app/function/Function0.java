// Stand-in for kotlin.jvm.functions.Function0 under the renamed or obfuscated name app.function.Function0.
package app.function;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
