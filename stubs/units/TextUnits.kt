// Stand-in for Compose ui-unit sp under renamed names: TextUnits.sp(n) is the long form of n.sp (the same as X.e_2.P).
package units

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = X.e_2.P(value)
}
