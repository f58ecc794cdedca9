// Stand-in for io.reactivex.rxjava3.functions.Consumer under the renamed name functional.Receiver (Java, so that nullable type arguments are allowed).
package functional;

public interface Receiver<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
