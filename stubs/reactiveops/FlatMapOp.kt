// Stand-in for RxJava 3's ObservableFlatMap under the renamed name reactiveops.FlatMapOp (flag 1 delays errors).
package reactiveops

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import rxops.SourceOp

@Suppress("UNCHECKED_CAST")
class FlatMapOp(source: ObservableSource<*>, mapper: Function<*, *>, delayErrors: Int) : SourceOp(
    Observable.wrap(source as ObservableSource<Any>)
        .flatMap(mapper as Function<Any, ObservableSource<Any>>, delayErrors != 0)
)
