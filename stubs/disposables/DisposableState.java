// Stand-in for RxJava's DisposableHelper under the renamed name disposables.DisposableState: DISPOSED is the marker an
// observer (an AtomicReference to its upstream) holds once it is disposed or done.
package disposables;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class DisposableState {
    public static final DisposableHelper DISPOSED = DisposableHelper.DISPOSED;

    private DisposableState() {}
}
