package app.media

/**
 * All fields default to null, so any subset can be set.
 */
data class PlayerUiState(
    val playbackState: Int? = null,
    val isPlaying: Boolean? = null,
    val playWhenReady: Boolean? = null,
    val playbackSpeed: Float? = null,
    val sleepTimerSeconds: Long? = null,
    val playerErrorCode: Int? = null,
    val playerErrorMessage: String? = null,
    val position: Long? = null,
    val duration: Long? = null
)
