// Stand-in for io.reactivex.rxjava3.functions.Function under the renamed name functional.Mapper (Java, so that nullable type arguments are allowed).
package functional;

public interface Mapper<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
