package format

/** Playback times as the player shows them. */
object TimeFormat {
    /** [millis] as "m:ss", or "h:mm:ss" from an hour on; a negative time counts as 0. */
    @JvmStatic
    fun formatDuration(millis: Number): String {
        val total = maxOf(millis.toLong(), 0L) / 1000
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val seconds = total % 60
        return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
    }
}
