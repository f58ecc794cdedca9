// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach (doOnNext with an error handler) under the renamed name app.repository.CombinedStream.
package app.repository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

/** The source's items and end, unchanged; each item goes to onNext first and an error to onError. */
public final class CombinedStream<T> extends Observable<T> {
    private final Observable<T> source;

    public CombinedStream(ObservableSource<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.source = Observable.wrap(source).doOnNext(onNext).doOnError(onError);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
