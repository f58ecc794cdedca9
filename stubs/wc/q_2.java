// Stand-in for kotlin.jvm.functions.Function3 under the renamed or obfuscated name wc.q_2.
package wc;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, kotlin.Function<Object> {
}
