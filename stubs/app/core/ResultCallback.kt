// Stand-in for io.reactivex.rxjava3.core.ObservableEmitter (onNext = consume, tryOnError = ignoreError) under the renamed name app.core.ResultCallback.
package app.core

import io.reactivex.rxjava3.core.ObservableEmitter

interface ResultCallback {
    fun consume(value: Any)
    fun ignoreError(error: Throwable): Boolean

    /** Hands on to a real emitter. */
    class Of(private val emitter: ObservableEmitter<Any>) : ResultCallback {
        override fun consume(value: Any) = emitter.onNext(value)
        override fun ignoreError(error: Throwable) = emitter.tryOnError(error)
    }
}
