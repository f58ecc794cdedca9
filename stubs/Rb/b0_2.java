// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle (firstOrError) under the R8 name Rb.b0_2:
// a Single that hands each subscriber on to the real one it wraps.
package Rb;

import io.reactivex.rxjava3.core.SingleSource;

public class b0_2<T> extends Hb.m_2<T> {
    public b0_2(SingleSource<T> source) {
        super(source);
    }
}
