package app.reader

/**
 * Milliseconds of read-aloud playback on the current page: [startTime] (System.nanoTime) marks a
 * running interval, [elapsed] sums the finished ones.
 */
class PlaybackTimer {
    var startTime: Long? = null

    /** The start of the running interval, under the name the page-turn stat uses. */
    var startNanos: Long?
        get() = startTime
        set(value) {
            startTime = value
        }

    var elapsed: Float = 0f

    /** Ends the running interval, if any, and adds it to [elapsed]. */
    fun pause() {
        val start = startTime ?: return
        elapsed += (System.nanoTime() - start) / 1_000_000f
        startTime = null
    }

    fun _flush() = pause()
}
