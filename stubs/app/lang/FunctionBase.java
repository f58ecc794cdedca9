// Stand-in for kotlin.jvm.internal.FunctionBase under the renamed name app.lang.FunctionBase.
package app.lang;

public interface FunctionBase<R> extends kotlin.jvm.internal.FunctionBase<R> {
}
