package app.search

import io.reactivex.rxjava3.core.SingleEmitter
import reactive.ResultEmitter

/** Hands a request listener's result (ResultCallback, SearchResultListener) on to an Rx Single. */
class SingleResultEmitter(private val emitter: SingleEmitter<Any>) : ResultEmitter {
    override fun onSuccess(value: Any?) = emitter.onSuccess(value!!)

    override fun onFailure(error: Throwable) = emitter.onError(error)
}
