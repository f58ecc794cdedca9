// Stand-in for Compose ui unit's DensityWithConverter (L1.d_2) and LinearFontScaleConverter (L1.l_2) under their obfuscated names.
package L1

/** A density whose sp sizes go through [converter]. */
class d_2(override val density: Float, override val fontScale: Float, @JvmField val converter: l_2) : b_2

/** sp to dp by multiplying with the font scale. */
open class l_2(@JvmField val fontScale: Float) {
    open fun convertSpToDp(sp: Float): Float = sp * fontScale
    open fun convertDpToSp(dp: Float): Float = if (fontScale == 0f) 0f else dp / fontScale
}
