// Stand-in for Compose ui VelocityTracker under its obfuscated name W.h_2: one 1D tracker per axis (b x, c y), [a] the last event time.
package W

class h_2 {
    @JvmField var a: Long = 0L
    @JvmField val b: Any = k1.b_2()
    @JvmField val c: Any = k1.b_2()
}
