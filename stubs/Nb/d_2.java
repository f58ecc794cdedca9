// Stand-in for io.reactivex.rxjava3.internal.observers.LambdaObserver under the R8 name Nb.d_2 (onNext, onError, then onComplete or an onSubscribe hook); hands on to the real, final LambdaObserver.
package Nb;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class d_2<T> implements Observer<T>, Disposable {
    private final LambdaObserver<T> real;

    public d_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        real = new LambdaObserver<>(onNext, onError, onComplete, Functions.emptyConsumer());
    }

    public d_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Consumer<? super Disposable> onSubscribe) {
        real = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, onSubscribe);
    }

    @Override public void onSubscribe(Disposable d) { real.onSubscribe(d); }
    @Override public void onNext(T t) { real.onNext(t); }
    @Override public void onError(Throwable e) { real.onError(e); }
    @Override public void onComplete() { real.onComplete(); }
    @Override public void dispose() { real.dispose(); }
    @Override public boolean isDisposed() { return real.isDisposed(); }
}
