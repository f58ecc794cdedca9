// Stand-in for io.reactivex.Single (RxJava 2) under the ProGuard name h.c.q: wraps the real one it is made from;
// j = subscribe(onSuccess, onError).
package h.c

open class q<T>(private val source: io.reactivex.Single<*>) {
    @Suppress("UNCHECKED_CAST")
    fun j(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): io.reactivex.disposables.Disposable =
        (source as io.reactivex.Single<Any>).subscribe({ onSuccess(it as T) }, { onError(it) })

    /** Single.map(mapper), under this name. */
    @Suppress("UNCHECKED_CAST")
    fun <R : Any> map(mapper: io.reactivex.functions.Function<in T, out R>): q<R> =
        q((source as io.reactivex.Single<T>).map(mapper))
}
