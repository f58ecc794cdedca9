package app.providers

/** A source of one long value (FixedLongProvider hands back the value it was made with). */
fun interface LongProvider {
    fun get(): Long
}
