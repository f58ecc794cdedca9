// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableCache under the R8 name Rb.c
// (R8 dropped its capacity argument, which the caller checks as 1): source.cacheWithInitialCapacity(1).
package Rb;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public final class c<T> extends Hb.e_2<T> {
    public c(ObservableSource<T> source) {
        super(Observable.wrap(source).cacheWithInitialCapacity(1));
    }
}
