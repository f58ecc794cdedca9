package app.audio.playback

import kotlinx.coroutines.CoroutineScope

/** PlaybackStateSyncer's step when a call rings while the book plays: playback pauses. */
class AuthErrorKind(private val service: AudioPlayerViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.player.c()
}
