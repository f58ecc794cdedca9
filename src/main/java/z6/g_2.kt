package z6

/** The login rows' dimensions under their R8 name: [a] is the set they use. */
object g_2 {
    @JvmField val a = Sizes(a = 8f, b = 16f, c = 16f)

    /** Spacing in dp: [a] the start padding and the padding around a row's icon, [b] the vertical padding, [c] the end padding and the gap between a row's parts. */
    class Sizes(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float) {
        /** The gap before a row of chips (the reader search panel's tabs), the rows' edge padding [c]. */
        @JvmField val d: Float = c
    }
}
