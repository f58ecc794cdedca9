// Stand-in for io.reactivex.rxjava3.core.Observable under the renamed name reactive.Stream (untyped items; the Rx operators below are its subclasses).
package reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.BiFunction

abstract class Stream : Observable<Any>() {
    companion object {
        /** Observable.combineLatest(first, second, combiner). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun combine(first: ObservableSource<*>, second: ObservableSource<*>, combiner: BiFunction<Any, Any, Any>): Stream =
            rxops.SourceOp(Observable.combineLatest(first as ObservableSource<Any>, second as ObservableSource<Any>, combiner))
    }
}
