// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservablePublish under the R8 name Rb.I_2: one connection to
// the source shared by every subscriber once connect() is called (Rb.N_2 connects it by subscriber count).
package Rb;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observables.ConnectableObservable;

public final class I_2<T> extends ConnectableObservable<T> {
    private final ConnectableObservable<T> published;

    public I_2(ObservableSource<T> source) {
        this.published = Observable.wrap(source).publish();
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        published.connect(connection);
    }

    @Override
    public void reset() {
        published.reset();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        published.subscribe(observer);
    }
}
