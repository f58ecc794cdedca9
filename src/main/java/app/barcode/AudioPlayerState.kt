package app.barcode

import com.dorbelia.core.models.BaseBook

/**
 * What an audiobook player shows: the book, whether it plays, position and length in
 * milliseconds, speed, the sleep timer (seconds for the player service, minutes for the reader's
 * listen-and-read player) and whether it plays a downloaded copy.
 */
data class AudioPlayerState(
    val materialId: String? = null,
    val author: List<String>? = null,
    val title: String? = null,
    val isPlaying: Boolean = false,
    val totalDuration: Long = 0L,
    val currentPosition: Long = 0L,
    @JvmField val playbackSpeed: Float = 1f,
    val sleepTimerSeconds: Long? = null,
    val isOffline: Boolean = false,
    val book: BaseBook? = null,
    val sleepMin: Long? = null,
) {
    /** A book is loaded in the player. */
    val isActive: Boolean get() = materialId != null || book != null

    val duration: Long get() = totalDuration

    val playbackRate: Float get() = playbackSpeed

    companion object {
        /**
         * copy for Java callers: each set bit of [mask] (bit 0 = materialId ... bit 9 = book)
         * keeps that field of [state] instead of the value passed.
         */
        @JvmStatic
        fun copy(
            state: AudioPlayerState,
            materialId: String?,
            author: List<String>?,
            title: String?,
            isPlaying: Boolean,
            totalDuration: Long,
            currentPosition: Long,
            playbackSpeed: Float,
            sleepTimerSeconds: Long?,
            isOffline: Boolean,
            book: BaseBook?,
            mask: Int,
        ): AudioPlayerState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return state.copy(
                materialId = if (keep(0)) state.materialId else materialId,
                author = if (keep(1)) state.author else author,
                title = if (keep(2)) state.title else title,
                isPlaying = if (keep(3)) state.isPlaying else isPlaying,
                totalDuration = if (keep(4)) state.totalDuration else totalDuration,
                currentPosition = if (keep(5)) state.currentPosition else currentPosition,
                playbackSpeed = if (keep(6)) state.playbackSpeed else playbackSpeed,
                sleepTimerSeconds = if (keep(7)) state.sleepTimerSeconds else sleepTimerSeconds,
                isOffline = if (keep(8)) state.isOffline else isOffline,
                book = if (keep(9)) state.book else book,
            )
        }
    }
}
