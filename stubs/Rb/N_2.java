// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount under the R8 name Rb.N_2: a connectable source
// connected while it has subscribers (refCount()); another source is passed on as it is.
package Rb;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.observables.ConnectableObservable;

public final class N_2<T> extends Hb.e_2<T> {
    public N_2(ObservableSource<T> source) {
        super(source instanceof ConnectableObservable ? ((ConnectableObservable<T>) source).refCount() : source);
    }
}
