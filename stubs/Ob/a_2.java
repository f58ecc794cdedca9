// Stand-in for io.reactivex.rxjava3.core.CompletableEmitter under the renamed or obfuscated name Ob.a_2.
package Ob;

public interface a_2 extends io.reactivex.rxjava3.core.CompletableEmitter {
    static a_2 of(io.reactivex.rxjava3.core.CompletableEmitter e) {
        return e instanceof a_2 ? (a_2) e : new Of(e);
    }

    final class Of implements a_2 {
        private final io.reactivex.rxjava3.core.CompletableEmitter e;

        Of(io.reactivex.rxjava3.core.CompletableEmitter e) {
            this.e = e;
        }

        @Override
        public void onComplete() {
            e.onComplete();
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
