// Stand-in for io.reactivex.rxjava3.disposables.CompositeDisposable under the renamed name disposables.CompositeDisposable (isDisposed as disposed; the Int is R8's constructor marker).
package disposables

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

class CompositeDisposable(@Suppress("UNUSED_PARAMETER") marker: Int) : Disposable, DisposableContainer {
    private val real = io.reactivex.rxjava3.disposables.CompositeDisposable()

    val disposed: Boolean
        get() = real.isDisposed

    override fun add(d: Disposable): Boolean = real.add(d)

    override fun remove(d: Disposable): Boolean = real.remove(d)

    override fun delete(d: Disposable): Boolean = real.delete(d)

    override fun dispose() = real.dispose()

    override fun isDisposed(): Boolean = real.isDisposed
}
