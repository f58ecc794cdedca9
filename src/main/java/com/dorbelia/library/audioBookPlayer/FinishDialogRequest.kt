package com.dorbelia.library.audioBookPlayer

class FinishDialogRequest(val fragment: AudioPlayerFragment) : () -> Unit {
    override fun invoke() {
        submit()
    }

    private fun submit() {
        val request = fragment.viewModel.playbackController.returnBook(
                fragment.getIsbn(),
                fragment.getCoverUrl(),
                fragment.getLoanCheckout()?.libraryId ?: "")

        with(fragment) {
            // On success the player closes through FinishDialogCompletionHandler.
            request.execute(onSuccess = FinishDialogCompletionHandler(this@FinishDialogRequest))
        }
    }
}
