package app.compat

import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands each value an Rx source delivers on to a Kotlin callback; its result is dropped.
 */
class Dispatcher<T : Any>(private val callback: (T) -> Any?) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
