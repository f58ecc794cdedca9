// Stand-in for kotlinx-coroutines-rx3's Flow.asObservable under the renamed name rx.RxConverters (k on its result = map).
package rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asObservable

object RxConverters {
    /** The values of [flow] as an Observable (collected on subscription). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toObservable(flow: Flow<*>): FlowObservable = FlowObservable((flow as Flow<Any>).asObservable())

    class FlowObservable(private val source: Observable<Any>) {
        /** map; like Rx, a null result fails the stream. */
        fun k(mapper: Function<in Any, *>): Observable<Any> =
            source.map { mapper.apply(it) ?: throw NullPointerException("The mapper function returned a null value.") }
    }
}
