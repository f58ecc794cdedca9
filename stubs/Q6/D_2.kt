// Stand-in for Compose's vector PathParser under its R8 name Q6.D_2 (an R8-merged class: kind, flag); the stand-in
// renderer parses no path data, it keeps the parser's node buffer [b].
package Q6

class D_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    /** The parsed nodes' float buffer. */
    @JvmField var b: FloatArray = FloatArray(0)
}
