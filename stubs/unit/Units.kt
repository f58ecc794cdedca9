// Stand-in for Compose ui-unit helpers under renamed names (TextUnits.sp, Sizes.height of a packed size).
package unit

typealias TextUnits = units.TextUnits

object Sizes {
    /** height (low 32 bits, float) of a packed size */
    @JvmStatic fun height(size: Long): Float = W0.e_2.b(size)
}
