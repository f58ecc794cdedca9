// Stand-in for Compose ui VelocityTracker1D under its obfuscated name k1.b_2: a ring of the last 20 samples (d), [e] the newest.
package k1

class b_2 {
    /** A value at a time (ms). */
    class DataPoint(@JvmField val time: Long, @JvmField val value: Float)

    @JvmField val d: Array<DataPoint?> = arrayOfNulls(20)
    @JvmField var e: Int = 0

    /** addDataPoint(value, timeMillis) */
    fun a(value: Float, timeMillis: Long) {
        e = (e + 1) % d.size
        d[e] = DataPoint(timeMillis, value)
    }
}
