// Stand-in for io.reactivex.rxjava3.functions.Consumer (accept renamed consume, plain objects) under the renamed name app.functions.Consumer.
package app.functions;

import androidx.annotation.Nullable;

public interface Consumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    void consume(@Nullable Object value);

    @Override
    default void accept(@Nullable Object value) {
        consume(value);
    }
}
