package app.audio.playback

import com.dorbelia.core.models.AudioBookProgress
import kotlinx.coroutines.CoroutineScope

/** Saves one listening [progress] as the signed-in user's (SaveProgressCoroutine launches it in the player's scope). */
class ProgressSaveCoroutine(
    private val viewModel: AudioPlayerViewModel,
    private val progress: AudioBookProgress,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.bookProgressRepository.setAudiobookProgress(progress)
}
