/*
 * Snapshot of player state in which every field defaults to null, so a state can carry just the
 * values it knows; four of them are exposed as plain Java fields.
 */
package app.media

data class PlayerUiState(
    val playbackState: Int? = null,
    @JvmField val isPlaying: Boolean? = null,
    @JvmField val playWhenReady: Boolean? = null,
    @JvmField val playbackSpeed: Float? = null,
    @JvmField val sleepTimerSeconds: Long? = null,
    val playerErrorCode: Int? = null,
    val playerErrorMessage: String? = null,
    val position: Long? = null,
    val duration: Long? = null
) : app.state.HeldState
