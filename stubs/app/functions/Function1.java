// Stand-in for kotlin.jvm.functions.Function1 under the renamed or obfuscated name app.functions.Function1.
package app.functions;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>, app.core.LazyValue<Object> {
}
