// Stand-in for io.reactivex.disposables.Disposable (RxJava 2) under the ProGuard name h.c.w.b: hands on to the real one.
package h.c.w

import io.reactivex.disposables.Disposable

open class b(private val real: Disposable) : Disposable by real
