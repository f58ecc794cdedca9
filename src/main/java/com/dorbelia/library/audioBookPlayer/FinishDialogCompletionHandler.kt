/*
 * Closes the player once the return-book request succeeds; the Unit it receives carries no data.
 */
package com.dorbelia.library.audioBookPlayer

class FinishDialogCompletionHandler(private val request: FinishDialogRequest) : (Unit) -> Unit {
    override fun invoke(completion: Unit) {
        onRequestComplete(completion)
    }

    private fun onRequestComplete(completion: Unit) {
        request.fragment.closePlayer()
    }
}
