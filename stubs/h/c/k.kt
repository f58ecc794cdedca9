// Stand-in for io.reactivex.Observable (RxJava 2) under the ProGuard name h.c.k: wraps the real one it is made from;
// X = subscribe(onNext, onError, onComplete).
package h.c

open class k<T>(private val source: io.reactivex.Observable<*>) {
    @Suppress("UNCHECKED_CAST")
    fun X(onNext: (T) -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit): io.reactivex.disposables.Disposable =
        (source as io.reactivex.Observable<Any>).subscribe({ onNext(it as T) }, { onError(it) }, { onComplete() })
}
