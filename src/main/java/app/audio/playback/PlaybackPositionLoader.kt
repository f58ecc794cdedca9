/*
 * Returns the current playback position from the first media controller emitted. It returns 0 when
 * there is no controller or the position is unset.
 */
package app.audio.playback

import kotlinx.coroutines.flow.first

class PlaybackPositionLoader(private val viewModel: AudioPlayerService) {
    suspend fun load(): Long {
        val playback = viewModel.playerService.mediaController.first()
        val duration = playback?.currentPosition
        // -9223372036854775807L marks an unset time
        val position = when {
            duration == null || duration == -9223372036854775807L -> 0L
            else -> duration
        }

        return position
    }
}
