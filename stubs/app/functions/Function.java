// Stand-in for io.reactivex.rxjava3.functions.Function (nullable values) under the renamed name app.functions.Function.
package app.functions;

import androidx.annotation.Nullable;

public interface Function<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    @Override
    @Nullable
    R apply(@Nullable T value) throws Throwable;
}
