// Stand-in for kotlin.jvm.functions.Function1 under the renamed or obfuscated name wc.l_2.
package wc;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object>, kotlin.Function<Object> {
}
