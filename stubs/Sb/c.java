// Stand-in for io.reactivex.rxjava3.core.SingleEmitter (onSuccess = d, onError = e) under the renamed or obfuscated name Sb.c.
package Sb;

/** Also the renamed emitter name reactive.ResultEmitter (onFailure = onError), so one emitter serves both. */
public interface c<T> extends io.reactivex.rxjava3.core.SingleEmitter<T>, reactive.ResultEmitter {
    /** onError under reactive.ResultEmitter's name. */
    @Override
    default void onFailure(Throwable error) {
        onError(error);
    }

    /** onSuccess. */
    default void d(T value) {
        onSuccess(value);
    }

    /** onError. */
    default void e(Throwable error) {
        onError(error);
    }

    static <T> c<T> of(io.reactivex.rxjava3.core.SingleEmitter<T> e) {
        return e instanceof c ? (c<T>) e : new Of<>(e);
    }

    final class Of<T> implements c<T> {
        private final io.reactivex.rxjava3.core.SingleEmitter<T> e;

        Of(io.reactivex.rxjava3.core.SingleEmitter<T> e) {
            this.e = e;
        }

        /** Takes Object: it is SingleEmitter's onSuccess(T) and ResultEmitter's onSuccess(Object) at once. */
        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(Object value) {
            e.onSuccess((T) value);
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
