// Stand-in for Compose ui-unit Density under a renamed name: the supertype of L1.b_2, so every density is one.
package ui.unit

interface Density {
    val density: Float
    val fontScale: Float
    /** A Dp in pixels. */
    fun toPx(dp: unit.Dp): Float = dp.value * density
    /** [px] pixels in dp. */
    fun toDp(px: Int): Float = px / density
}
