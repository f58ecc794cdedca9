// Stand-in for io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver under the R8 name Rb.q_2:
// hands every signal on to the actual observer, running onSubscribe with the upstream and onDispose when disposed.
package Rb;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class q_2<T> implements Observer<T>, Disposable {
    private final Observer<? super T> actual;
    private final Consumer<? super Disposable> onSubscribe;
    private final Action onDispose;
    private Disposable upstream;

    public q_2(Observer<? super T> actual, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        this.actual = actual;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            onSubscribe.accept(d);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            d.dispose();
            upstream = io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
            io.reactivex.rxjava3.internal.disposables.EmptyDisposable.error(e, actual);
            return;
        }
        upstream = d;
        actual.onSubscribe(this);
    }

    @Override
    public void onNext(T t) {
        actual.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        actual.onError(e);
    }

    @Override
    public void onComplete() {
        actual.onComplete();
    }

    @Override
    public void dispose() {
        try {
            onDispose.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
        if (upstream != null) upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream != null && upstream.isDisposed();
    }
}
