// Stand-in for Compose ui-graphics colour helpers under renamed names (colours in their long form).
package graphics

object Colors {
    /** Color(argb long) */
    @JvmStatic fun fromArgb(argb: Long): Long = X0.S_2.d(argb)
}

object ColorConstants {
    @JvmField val Transparent: Long = X0.w_2.f
}

object ColorOps {
    /** copy(alpha) */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = X0.w_2.b(alpha, color)
}
