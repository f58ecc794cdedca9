// Stand-in for io.reactivex.rxjava3.core.ObservableOnSubscribe (emitting through a ResultCallback) under the renamed name app.reactive.EmitterSource.
package app.reactive

import app.core.ResultCallback
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

interface EmitterSource : ObservableOnSubscribe<Any> {
    fun subscribe(emitter: ResultCallback)

    override fun subscribe(emitter: ObservableEmitter<Any>) = subscribe(ResultCallback.Of(emitter))
}
