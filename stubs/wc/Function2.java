// Stand-in for kotlin.jvm.functions.Function2 under the renamed or obfuscated name wc.Function2.
package wc;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>; also jc.Function, as which some restart lambdas store it. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, jc.Function {
}
