// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle (firstOrError) under the R8 name Rb.b0_2:
// a Single that hands each subscriber on to the real one it wraps.
package Rb;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

public class b0_2<T> extends Hb.m_2<T> {
    public b0_2(SingleSource<T> source) {
        super(source);
    }

    /** The first item of [source]; a Consumer given as [onError] is told of a failure first (the int is R8's operator kind). */
    @SuppressWarnings("unchecked")
    public b0_2(ObservableSource<T> source, Object onError, int kind) {
        super(onError instanceof Consumer
                ? Observable.wrap(source).firstOrError().doOnError((Consumer<Throwable>) onError)
                : Observable.wrap(source).firstOrError());
    }
}
