/*
 * Loads a loan into the player service, starting from any saved progress for its material id, and
 * returns the first value of the resulting flow.
 */
package app.audio.playback

import kotlinx.coroutines.flow.first
import com.dorbelia.core.models.AudioBookProgress
import com.dorbelia.core.models.CoverSize
import com.dorbelia.core.models.ILoan

class LoanProgressLoader(
    private val viewModel: AudioPlayerService,
    private val loan: ILoan
) {
    suspend fun load(): Any? {
        val awaitAll = viewModel.bookProgressRepository.getAudioBookProgress(loan.materialId)
        // A null value means no saved progress, and the loader then falls back to the defaults
        // below.
        val audioBookProgress = awaitAll.value as AudioBookProgress?
        val players = viewModel.playerService
        val loanId = loan.id
        val isbn = loan.materialId
        val authors = loan.author
        val title = loan.title
        val imgURL = viewModel.coverUtil.coverUrl(loan.materialId, CoverSize.Medium)
        // Without saved progress, playback runs at normal speed 1.0 and gets a null start
        // position.
        val speed = audioBookProgress?.playbackSpeed ?: 1.0f
        // The saved timestamp is stored in seconds and is passed in milliseconds, so 90 becomes
        // 90000.
        val playback = players.load(
            loanId,
            isbn,
            authors,
            title,
            imgURL,
            null,
            speed,
            audioBookProgress?.timestampSeconds?.times(1000L)
        )
        return Jc.H_2(playback, 1).first()
    }
}
