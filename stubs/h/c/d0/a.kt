// Stand-in for RxKotlin 2's addTo (DisposableKt) under the ProGuard name h.c.d0.a: adds the disposable to the composite.
package h.c.d0

import io.reactivex.disposables.Disposable

object a {
    @JvmStatic
    fun <D : Disposable> a(disposable: D, composite: h.c.w.a): D {
        composite.add(disposable)
        return disposable
    }

    /** The same for a real CompositeDisposable (BaseChildFragment's disposables). */
    @JvmStatic
    fun <D : Disposable> a(disposable: D, composite: io.reactivex.disposables.CompositeDisposable): D {
        composite.add(disposable)
        return disposable
    }
}
