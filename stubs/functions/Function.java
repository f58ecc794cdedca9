// Stand-in for io.reactivex.rxjava3.functions.Function under the renamed name functions.Function.
package functions;

public interface Function<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
