// Stand-in for kotlin.jvm.functions.Function0 under the renamed or obfuscated name wc.Function0.
package wc;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>; also jc.Function, as which some restart lambdas store it. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object>, jc.Function {
}
