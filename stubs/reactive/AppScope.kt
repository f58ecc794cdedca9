// Stand-in for io.reactivex.rxjava3.core.Observable under the renamed name reactive.AppScope (untyped items), as
// RetryWithDelay's retryWhen handler uses it: zip and flatMap that keep the name.
package reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.BiFunction

abstract class AppScope : Observable<Any>() {
    /** Observable.flatMap(mapper), under this name. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> flatMap(mapper: io.reactivex.rxjava3.functions.Function<T, out ObservableSource<*>>): AppScope =
        Of(super.flatMap { item: Any -> mapper.apply(item as T) as ObservableSource<Any> })

    /** An Observable under this name. */
    class Of(private val source: ObservableSource<*>) : AppScope() {
        @Suppress("UNCHECKED_CAST")
        override fun subscribeActual(observer: Observer<in Any>) = (source as ObservableSource<Any>).subscribe(observer)
    }

    companion object {
        /** Observable.zip(first, second, zipper). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <A : Any, B : Any, R : Any> zip(first: ObservableSource<*>, second: ObservableSource<*>, zipper: BiFunction<A, B, R>): AppScope =
            Of(Observable.zip(first as ObservableSource<A>, second as ObservableSource<B>, zipper))
    }
}
