// Stand-in for io.reactivex.rxjava3.functions.Function (of untyped, nullable values) under the renamed name app.functions.Mapper.
package app.functions;

import androidx.annotation.Nullable;

public interface Mapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    @Nullable
    Object apply(@Nullable Object value) throws Throwable;
}
