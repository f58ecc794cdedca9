package app.group

/** A member's reading time in whole minutes per kind of reading; the chart splits [count] into these shares. */
class DurationData(
    @JvmField val audioMinutes: Int,
    @JvmField val digitalMinutes: Int,
    @JvmField val ttsMinutes: Int,
    @JvmField val paperMinutes: Int
) {
    /** All minutes together. */
    @JvmField
    val count: Int = audioMinutes + digitalMinutes + ttsMinutes + paperMinutes
}
