// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableSwitchMap under the R8 name Qb.e_2:
// each item of the source is mapped to an observable (or single), and only the latest one's items are passed on
// (untyped, as R8 left the mapper's result).
package Qb;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class e_2<T> extends Hb.e_2<Object> {
    /** The int is R8's operator kind (switchMap with its default buffer). */
    public e_2(ObservableSource<T> source, Function<? super T, ?> mapper, int kind) {
        super(Observable.wrap(source).switchMap(item -> asObservable(mapper.apply(item))));
    }

    /** switchMap, or switchMapDelayError when [delayErrors] is set. */
    public e_2(ObservableSource<T> source, Function<? super T, ?> mapper, boolean delayErrors) {
        super(delayErrors
                ? Observable.wrap(source).switchMapDelayError(item -> asObservable(mapper.apply(item)))
                : Observable.wrap(source).switchMap(item -> asObservable(mapper.apply(item))));
    }

    @SuppressWarnings("unchecked")
    private static ObservableSource<Object> asObservable(Object mapped) {
        if (mapped instanceof ObservableSource) return (ObservableSource<Object>) mapped;
        if (mapped instanceof SingleSource) return Single.wrap((SingleSource<Object>) mapped).toObservable();
        throw new IllegalStateException("The mapper returned no observable source: " + mapped);
    }
}
