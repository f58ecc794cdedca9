// Stand-in for io.reactivex.rxjava3.core.SingleEmitter (onSuccess = consume, tryOnError = ignoreError) under the renamed name app.core.ResultCallback.
package app.core

import io.reactivex.rxjava3.core.SingleEmitter

interface ResultCallback {
    fun consume(value: Any)
    fun ignoreError(error: Throwable): Boolean

    /** Hands on to a real emitter. */
    class Of(private val emitter: SingleEmitter<Any>) : ResultCallback {
        override fun consume(value: Any) = emitter.onSuccess(value)
        override fun ignoreError(error: Throwable) = emitter.tryOnError(error)
    }
}
