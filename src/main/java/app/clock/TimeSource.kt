package app.clock

/** A clock: [currentTime] is now in milliseconds. */
fun interface TimeSource {
    fun currentTime(): Long

    companion object {
        @JvmField val System = TimeSource { java.lang.System.currentTimeMillis() }
    }
}
