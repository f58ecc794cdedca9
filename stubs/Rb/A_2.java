// Stand-in for an io.reactivex.rxjava3.internal.operators.observable operator under the R8 name Rb.A_2, as the code uses it:
// it passes the source's items through unchanged (the int is R8's operator kind); r() on it takes the first.
package Rb;

import io.reactivex.rxjava3.core.ObservableSource;

public final class A_2<T> extends Hb.e_2<T> {
    public A_2(ObservableSource<T> source, int kind) {
        super(source);
    }
}
