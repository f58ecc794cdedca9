// Stand-in for kotlin.jvm.functions.Function6 under the renamed or obfuscated name wc.t_2.
package wc;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface t_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>, kotlin.Function<Object> {
}
