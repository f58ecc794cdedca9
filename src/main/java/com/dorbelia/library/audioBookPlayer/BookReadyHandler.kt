/*
 * Turns each readiness signal into one lookup of the current book, which is passed to
 * InsufficientStorageHandler.
 */
package com.dorbelia.library.audioBookPlayer

class BookReadyHandler(val fragment: AudioPlayerFragment) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        onBookReady(ready)
    }

    private fun onBookReady(ready: Boolean) {
        // take(1) ends the subscription after the first book.
        val bookSource = fragment.vm.outputs.bookObservable.take(1)
        with(fragment) {
            bookSource.sub(onNext = InsufficientStorageHandler(this@BookReadyHandler))
        }
    }
}
