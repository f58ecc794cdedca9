// Stand-in for Compose ui-unit helpers under renamed names (TextUnits.sp, Sizes.height of a packed size).
package unit

typealias TextUnits = units.TextUnits

/** Dp under a renamed name: every Dp of the stand-in (L1.e_2) is one. */
interface Dp {
    val value: Float
}

object Sizes {
    /** height (low 32 bits, float) of a packed size */
    @JvmStatic fun height(size: Long): Float = W0.e_2.b(size)
}
