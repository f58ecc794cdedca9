// Stand-in for kotlin.jvm.functions.Function3 under the renamed or obfuscated name wc.Function3.
package wc;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>; also jc.Function, as which some restart lambdas store it. */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, jc.Function {
}
