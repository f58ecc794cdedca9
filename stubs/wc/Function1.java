// Stand-in for kotlin.jvm.functions.Function1 under the renamed or obfuscated name wc.Function1.
package wc;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>; also jc.Function, as which some restart lambdas store it. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>, jc.Function {
}
