// Stand-in for io.reactivex.rxjava3.functions.Consumer under the renamed name functions.Receiver (accept over plain objects).
package functions;

public interface Receiver extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(@org.jetbrains.annotations.Nullable Object value);
}
