// Stand-in for io.reactivex.rxjava3.functions.BiFunction (combineLatest's combiner) under the renamed name
// app.functions.PredicateGroup, whose apply the code names combine.
package app.functions;

import androidx.annotation.Nullable;

public interface PredicateGroup<T1, T2> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, Object> {
    Object combine(@Nullable T1 first, @Nullable T2 second);

    @Override
    default Object apply(T1 first, T2 second) {
        return combine(first, second);
    }
}
