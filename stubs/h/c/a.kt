// Stand-in for io.reactivex.Completable (RxJava 2) under the ProGuard name h.c.a: wraps the real one it is made from;
// e = subscribe(onComplete, onError).
package h.c

open class a(private val source: io.reactivex.Completable) {
    fun e(onComplete: () -> Unit, onError: (Throwable) -> Unit): io.reactivex.disposables.Disposable =
        source.subscribe({ onComplete() }, { onError(it) })
}
