// Stand-in for io.reactivex.rxjava3.disposables.CompositeDisposable under the renamed name app.state.MutableState.
package app.state;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

public final class MutableState implements Disposable, DisposableContainer {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static MutableState create() {
        return new MutableState();
    }

    @Override
    public boolean add(Disposable d) {
        return disposables.add(d);
    }

    @Override
    public boolean remove(Disposable d) {
        return disposables.remove(d);
    }

    @Override
    public boolean delete(Disposable d) {
        return disposables.delete(d);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
