// Stand-in for io.reactivex.rxjava3.core.ObservableEmitter (onNext = d) under the renamed or obfuscated name Rb.j_2.
package Rb;

public interface j_2<T> extends io.reactivex.rxjava3.core.ObservableEmitter<T> {
    /** onNext. */
    default void d(T value) {
        onNext(value);
    }

    /** tryOnError: false when the emitter is disposed and the error went nowhere. */
    default boolean e(Throwable error) {
        return tryOnError(error);
    }

    static <T> j_2<T> of(io.reactivex.rxjava3.core.ObservableEmitter<T> e) {
        return e instanceof j_2 ? (j_2<T>) e : new Of<>(e);
    }

    final class Of<T> implements j_2<T> {
        private final io.reactivex.rxjava3.core.ObservableEmitter<T> e;

        Of(io.reactivex.rxjava3.core.ObservableEmitter<T> e) {
            this.e = e;
        }

        @Override
        public void onNext(T value) {
            e.onNext(value);
        }

        @Override
        public void onComplete() {
            e.onComplete();
        }

        @Override
        public io.reactivex.rxjava3.core.ObservableEmitter<T> serialize() {
            return e.serialize();
        }

        @Override
        public void setDisposable(io.reactivex.rxjava3.disposables.Disposable d) {
            e.setDisposable(d);
        }

        @Override
        public void setCancellable(io.reactivex.rxjava3.functions.Cancellable c) {
            e.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return e.isDisposed();
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return e.tryOnError(t);
        }

        @Override
        public void onError(Throwable t) {
            e.onError(t);
        }
    }
}
