// Stand-in for io.reactivex.rxjava3.internal.operators.completable.CompletableCreate under the R8 name Ob.b_2.
package Ob;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class b_2 extends Completable {
    private final io.reactivex.rxjava3.core.CompletableOnSubscribe source;

    public b_2(io.reactivex.rxjava3.core.CompletableOnSubscribe source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.create(source).subscribe(observer);
    }
}
