// Stand-in for kotlin.jvm.functions.Function2 under the renamed or obfuscated name wc.p_2.
package wc;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.Function<Object> {
}
