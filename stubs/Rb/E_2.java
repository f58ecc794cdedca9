// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn under the R8 name Rb.E_2:
// the source's items, and on an error the value the function gives for it, then the end.
package Rb;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public final class E_2 extends Hb.e_2<Object> {
    public E_2(ObservableSource<Object> source, Function<? super Throwable, ?> valueSupplier) {
        super(Observable.wrap(source).onErrorReturn(valueSupplier::apply));
    }
}
