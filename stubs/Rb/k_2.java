// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableCreate / ObservableFromSingle under the R8 name Rb.k_2:
// an Observable made from an ObservableOnSubscribe (Observable.create), a SingleSource (Single.toObservable), another ObservableSource
// or an array of items (Observable.fromArray).
package Rb;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class k_2<T> extends Hb.e_2<T> {
    /** The int is R8's operator kind; the source's own type says how to subscribe to it. */
    public k_2(Object source, int kind) {
        super(k_2.<T>from(source));
    }

    /** Observable.create(source), typed by the source (so that Kotlin callers infer T). */
    public k_2(ObservableOnSubscribe<T> source, int kind) {
        super(Observable.create(source));
    }

    /** Observable.fromArray(items): the items one after the other (concatArray gives its sources so). */
    public k_2(T[] items, int kind) {
        super(Observable.fromArray(items));
    }

    @SuppressWarnings("unchecked")
    private static <T> ObservableSource<T> from(Object source) {
        if (source instanceof ObservableOnSubscribe) return Observable.create((ObservableOnSubscribe<T>) source);
        if (source instanceof SingleSource) return Single.wrap((SingleSource<T>) source).toObservable();
        if (source instanceof ObservableSource) return (ObservableSource<T>) source;
        throw new IllegalArgumentException("No observable source: " + source);
    }
}
