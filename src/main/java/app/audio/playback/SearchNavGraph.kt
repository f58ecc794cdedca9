package app.audio.playback

import kotlinx.coroutines.CoroutineScope

/** PlaybackStateSyncer's step when the call that paused the book has ended: playback goes on. */
class SearchNavGraph(private val service: AudioPlayerViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.play()
}
