// Stand-in for io.reactivex.disposables.CompositeDisposable (RxJava 2) under the ProGuard name h.c.w.a (e = isDisposed, h = dispose).
package h.c.w

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class a : Disposable {
    private val real = CompositeDisposable()

    fun add(d: Disposable): Boolean = real.add(d)

    fun e(): Boolean = real.isDisposed

    fun h() = real.dispose()

    override fun dispose() = real.dispose()

    override fun isDisposed(): Boolean = real.isDisposed
}
