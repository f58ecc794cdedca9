package app.events

/** Something that logs events through its handler; trigger() sends what was gathered. */
interface EventLogger {
    val handler: Handler

    fun interface Handler {
        fun trigger()
    }
}
