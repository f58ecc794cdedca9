// Stand-in for io.reactivex.rxjava3.internal.observers.DisposableAutoReleaseObserver under the renamed name app.repository.RxSubscriber.
package app.repository;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/** Sends items and the error to the consumers; sits in the container until the stream ends or is disposed. */
public final class RxSubscriber<T> implements Observer<T>, Disposable {
    private final DisposableContainer container;
    private final Consumer<? super T> onNext;
    private final Consumer<? super Throwable> onError;
    private final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public RxSubscriber(DisposableContainer container, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.container = container;
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (upstream.compareAndSet(null, d)) container.add(this);
        else d.dispose();
    }

    @Override
    public void onNext(T value) {
        if (isDisposed()) return;
        try {
            onNext.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.get().dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (upstream.getAndSet(DISPOSED) == DISPOSED) {
            RxJavaPlugins.onError(e);
            return;
        }
        container.delete(this);
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            RxJavaPlugins.onError(new CompositeException(e, inner));
        }
    }

    @Override
    public void onComplete() {
        if (upstream.getAndSet(DISPOSED) != DISPOSED) container.delete(this);
    }

    @Override
    public void dispose() {
        Disposable d = upstream.getAndSet(DISPOSED);
        if (d != DISPOSED) {
            if (d != null) d.dispose();
            container.delete(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.get() == DISPOSED;
    }

    private static final Disposable DISPOSED = Disposable.disposed();
}
