// Stand-in for io.reactivex.rxjava3.internal.functions.Functions.JustValue under the R8 name Mb.b_2: always gives its value.
package Mb;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import java.util.concurrent.Callable;

public final class b_2<T> implements Callable<T>, Supplier<T>, Function<Object, T> {
    private final T value;

    public b_2(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public T apply(Object ignored) {
        return value;
    }
}
