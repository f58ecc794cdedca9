/*
 * Packs two view-model actions into one function value, chosen by index. Index 0 loads the large
 * cover for the current loan; any other index starts a sleep timer from a minute count.
 */
package app.audiobook.ui

import android.support.v4.media.session.b_2
import app.audio.playback.AudioPlaybackViewModel
import com.dorbelia.core.models.CoverSize
import com.dorbelia.core.models.Loan
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoanViewActions(
    val viewModel: AudioPlaybackViewModel,
    val index: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                // The result is cast to Loan, so any other value, null included, throws.
                val materialId = (b_2.C(viewModel.loan) as Loan).materialId
                return viewModel.coverLoader.load(materialId, CoverSize.Large)
            }
            else -> {
                val minutes = value as Int
                val playerController = viewModel.playerController
                val seconds = minutes * 60L
                val service = playerController.service
                // Cancels an earlier countdown before storing the new seconds and launching a
                // fresh one; for example, 5 minutes becomes 300 seconds.
                service.sleepTimerJob?.cancel(null)
                service.state.update { it.copy(sleepTimerSeconds = seconds) }
                service.launch { service.runSleepTimer() }
                return Unit
            }
        }
    }
}
