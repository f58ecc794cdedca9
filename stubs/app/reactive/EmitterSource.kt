// Stand-in for io.reactivex.rxjava3.core.SingleOnSubscribe (emitting through a ResultCallback) under the renamed name app.reactive.EmitterSource.
package app.reactive

import app.core.ResultCallback
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

interface EmitterSource : SingleOnSubscribe<Any> {
    fun subscribe(emitter: ResultCallback)

    override fun subscribe(emitter: SingleEmitter<Any>) = subscribe(ResultCallback.Of(emitter))
}
