/*
 * Finishes the fragment's active loan by its material id. It logs and returns when either the loan
 * or the id is missing, and it passes any exception to the fragment's error action.
 */
package app.audio.playback

import android.util.Log
import com.dorbelia.library.audio_book.AudioPlayerFragment
import kotlinx.coroutines.CoroutineScope

class LoanFinisher(private val fragment: AudioPlayerFragment) {
    suspend fun finish(scope: CoroutineScope) {
        try {
            val activeLoan = fragment.viewModel.activeLoan.value
            if (activeLoan == null) {
                Log.d(fragment.logTag, "[finishbook] isbn not found")
                return
            }

            val isbn: String = activeLoan.materialId ?: run {
                Log.d(fragment.logTag, "[finishbook] isbn not found")
                return
            }

            fragment.viewModel.finishLoan(isbn)
        } catch(e: Exception) {
            fragment.errorAction.invoke(e)
        } finally {
            // The finally block also runs after the early returns and after errors, so the player
            // service is released every time.
            fragment.viewModel.audioPlayerService.release()
        }
    }
}
