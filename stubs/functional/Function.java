// Stand-in for io.reactivex.rxjava3.functions.Function under the renamed name functional.Function (untyped, the input may be null).
package functional;

import androidx.annotation.Nullable;

public interface Function extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    Object apply(@Nullable Object input) throws Throwable;
}
