// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableConcatMap under the R8 name Rb.i_2, as concatArray
// builds it: each item of the source is itself a source, subscribed to one after the other (the mapper is the identity).
package Rb;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public final class i_2<T> extends Hb.e_2<T> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public i_2(ObservableSource<? extends ObservableSource<? extends T>> sources, io.reactivex.rxjava3.internal.util.ErrorMode errorMode) {
        super(Observable.wrap((ObservableSource<ObservableSource<? extends T>>) sources).concatMapDelayError(source -> source, false, Observable.bufferSize()));
    }
}
