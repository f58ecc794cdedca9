/*
 * Sends a return-book request for the fragment's book and hands success to
 * FinishDialogCompletionHandler, which closes the player.
 */
package com.dorbelia.library.audioBookPlayer

class FinishDialogRequest(val fragment: AudioPlayerFragment) : () -> Unit {
    override fun invoke() {
        submit()
    }

    private fun submit() {
        val request = fragment.vm.playbackController.returnBook(
                fragment.isbn,
                fragment.coverUrl,
                fragment.loanCheckout?.libraryId ?: "")

        with(fragment) {
            request.toMaybe().sub(onSuccess = FinishDialogCompletionHandler(this@FinishDialogRequest))
        }
    }
}
