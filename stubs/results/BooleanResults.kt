// Stand-in for io.reactivex.rxjava3.core.Single under the renamed name results.BooleanResults: a Single over its source.
package results

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

open class BooleanResults<T : Any>(private val source: SingleSource<T>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = source.subscribe(observer)
}
