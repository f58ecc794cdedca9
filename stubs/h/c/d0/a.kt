// Stand-in for RxKotlin 2's addTo (DisposableKt) under the ProGuard name h.c.d0.a: adds the disposable to the composite.
package h.c.d0

import io.reactivex.disposables.Disposable

object a {
    /** addTo for a real CompositeDisposable (BaseViewModel's and BaseChildFragment's disposables). */
    @JvmStatic
    fun <D : Disposable> a(disposable: D, composite: io.reactivex.disposables.CompositeDisposable): D {
        composite.add(disposable)
        return disposable
    }
}
