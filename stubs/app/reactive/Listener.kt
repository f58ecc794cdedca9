// Stand-in for RxJava 3's SingleOnSubscribe under the renamed name app.reactive.Listener (subscribe renamed runMultiSearch, its emitter reactive.ResultEmitter).
package app.reactive

interface Listener {
    fun runMultiSearch(listener: reactive.ResultEmitter)
}
