// Stand-in for RxJava 3's SingleCreate (Single.create) under the renamed name reactive.FlowEmitter: each subscriber runs the source with an emitter.
package reactive

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

/** The int is R8's operator kind. */
class FlowEmitter(val source: app.reactive.Listener, val kind: Int) : Single<Any>() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.create<Any> { emitter ->
            source.runMultiSearch(object : ResultEmitter {
                override fun onSuccess(value: Any?) = emitter.onSuccess(value!!)

                override fun onFailure(error: Throwable) = emitter.onError(error)
            })
        }.subscribe(observer)
    }
}
