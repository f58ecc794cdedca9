// Stand-in for kotlin.jvm.functions.Function0 under the renamed or obfuscated name app.functions.Function0.
package app.functions;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object>, app.core.LazyValue<Object> {
}
