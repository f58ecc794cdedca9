package app.reader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.syncProgressCoroutine(audioBookPlayer: AudioBookPlayer, speed: Double) {
    // Whole seconds, truncated: 65_432 ms gives 65.
    val timestamp = audioBookPlayer.playbackState.value.currentPosition / 1000
    // Save off the main thread
    withContext(Dispatchers.IO) {
        SaveAudioBookProgress(audioBookPlayer, speed, timestamp)()
    }

}

/** syncProgressCoroutine as a block to launch, as the player's position collector starts it. */
class SyncProgressCoroutine(
    private val audioBookPlayer: AudioBookPlayer,
    private val value: Double,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.syncProgressCoroutine(audioBookPlayer, value)
}
