// Stand-in for io.reactivex.rxjava3.internal.observers.LambdaObserver under the R8 name Nb.d_2 (onNext, onError, then onComplete or
// an onSubscribe hook): hands every signal on to the real LambdaObserver it wraps.
package Nb;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class d_2<T> implements Observer<T>, Disposable {
    private final LambdaObserver<T> observer;

    public d_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        observer = new LambdaObserver<>(onNext, onError, onComplete, Functions.emptyConsumer());
    }

    public d_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Consumer<? super Disposable> onSubscribe) {
        observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, onSubscribe);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        observer.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
