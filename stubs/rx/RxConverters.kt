// Stand-in for kotlinx-coroutines-rx3's Flow.asObservable under the renamed name rx.RxConverters (k on its result = map).
package rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asObservable

object RxConverters {
    /** The values of [flow] as an Observable (collected on subscription). */
    @JvmStatic
    fun <T : Any> toObservable(flow: Flow<T>): FlowObservable<T> = FlowObservable(flow.asObservable())

    class FlowObservable<T : Any>(private val source: Observable<T>) {
        /** map. */
        fun <R : Any> k(mapper: Function<in T, out R>): Observable<R> = source.map(mapper)
    }
}
