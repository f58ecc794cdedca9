// Stand-in for kotlin.jvm.functions.Function5 under the renamed or obfuscated name wc.s_2.
package wc;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface s_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, kotlin.Function<Object> {
}
