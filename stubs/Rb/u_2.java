// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableFilter under the R8 name Rb.u_2:
// the source's items that the predicate passes (the int is R8's operator kind).
package Rb;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Predicate;

public final class u_2<T> extends Hb.e_2<T> {
    public u_2(ObservableSource<T> source, Predicate<? super T> predicate, int kind) {
        super(Observable.wrap(source).filter(predicate));
    }
}
