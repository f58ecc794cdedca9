// Stand-in for a Compose animation holder under its obfuscated name i0.u_2: the shared table of sines (s) its users fill.
package i0

object u_2 {
    @JvmField var s: FloatArray? = null
}
