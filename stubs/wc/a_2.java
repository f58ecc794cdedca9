// Stand-in for kotlin.jvm.functions.Function0 under the renamed or obfuscated name wc.a_2.
package wc;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object>, jc.c {
}
