// Stand-in for an RxJava 3 Single wrapper under a renamed name: hands on to kotlinx-coroutines-rx3 rxSingle.
package reactive

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.rxSingle

class SingleWrapper(val source: rxbridge.CoroutineSingleSource, val kind: Int) : Single<Any>() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        rxSingle(source.context, source.suspendBlock).subscribe(observer)
    }

    /** Single.map(mapper). */
    fun b(mapper: Function<in Any, out Any>): Single<Any> = map(mapper)
}
