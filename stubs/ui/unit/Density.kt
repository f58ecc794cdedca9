// Stand-in for Compose ui-unit Density under a renamed name: the supertype of L1.b_2, so every density is one. Dp values
// pass as floats, DpSize and Size as two packed floats (W0.b_2.pack), a TextUnit as its packed long (type tag in the high
// bits, ui.unit.TextUnitHelpers); the default bodies R8 outlined into app.camera.facing.StringBuilderExt stand there.
package ui.unit

import app.camera.facing.StringBuilderExt

interface Density {
    val density: Float
    val fontScale: Float
    /** A Dp in pixels. */
    fun toPx(dp: unit.Dp): Float = dp.value * density
    /** [px] pixels in dp. */
    fun toDp(px: Int): Float = px / density
    /** [px] pixels in dp. */
    fun toDp(px: Float): Float = px / density
    /** A Dp (float form) in pixels. */
    fun toPx(dp: Float): Float = dp * density
    /** A Dp (float form) in whole pixels. */
    fun roundToPx(dp: Float): Int = StringBuilderExt.roundToPx(this, dp)
    /** A packed DpSize as a packed Size in pixels. */
    fun toSize(dpSize: Long): Long = StringBuilderExt.toSize(dpSize, this)
    /** A packed Size in pixels as a packed DpSize. */
    fun toDpSize(size: Long): Long = StringBuilderExt.toDpSize(size, this)
    /** A packed sp size in pixels. */
    fun spToPx(sp: Long): Float = StringBuilderExt.spToPx(sp, this)
    /** A packed sp size in dp: sp times the font scale. */
    fun spToDp(sp: Long): Float {
        check(TextUnitHelpers.unpackType(sp) == 1L shl 32) { "Only Sp can convert to Px" }
        return TextUnitHelpers.unpackValue(sp) * fontScale
    }
    /** [px] pixels as a packed sp size. */
    fun toSp(px: Int): Long = androidx.compose.ui.unit.TextUnit(toDp(px) / fontScale, 1L).packed
    /** [px] pixels as a packed sp size. */
    fun toSp(px: Float): Long = androidx.compose.ui.unit.TextUnit(toDp(px) / fontScale, 1L).packed
    /** A packed sp size in whole pixels. */
    fun roundSpToPx(sp: Long): Int = Math.round(spToPx(sp))
}
