// Stand-in for Kotlin's string concatenation helper under the renamed name app.camera.facing.StringBuilderExt, an R8 host
// that also holds Compose Density's default bodies (ui.unit.Density, DensityWithConverter call them here).
package app.camera.facing

object StringBuilderExt {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** [first] and [second] with [separator] between them, as the stats period label joins its two dates. */
    @JvmStatic
    fun join(first: String, separator: String, second: String): String = first + separator + second

    /** Density.roundToPx: a Dp (float form) in whole pixels; an infinite one stays unbounded (Int.MAX_VALUE). */
    @JvmStatic
    fun roundToPx(density: ui.unit.Density, dp: Float): Int {
        val px = density.toPx(dp)
        return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
    }

    /** Density.toSize: a packed DpSize (width high, height low) as a packed Size in pixels. */
    @JvmStatic
    fun toSize(dpSize: Long, density: ui.unit.Density): Long =
        W0.b_2.pack(density.toPx(W0.b_2.d(dpSize)), density.toPx(W0.b_2.e(dpSize)))

    /** Density.toDpSize: a packed Size in pixels as a packed DpSize. */
    @JvmStatic
    fun toDpSize(size: Long, density: ui.unit.Density): Long =
        W0.b_2.pack(density.toDp(W0.b_2.d(size)), density.toDp(W0.b_2.e(size)))

    /** Density.spToPx (TextUnit.toPx): a packed sp size through dp into pixels. */
    @JvmStatic
    fun spToPx(sp: Long, density: ui.unit.Density): Float = density.toPx(density.spToDp(sp))
}
