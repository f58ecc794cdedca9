// Stand-in for kotlin.jvm.functions.Function5 under the renamed or obfuscated name functions.Function5.
package functions;

/** Not generic: decompiled Java implements it raw next to SuspendLambda, which is a kotlin.Function<Object>. */
public interface Function5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
