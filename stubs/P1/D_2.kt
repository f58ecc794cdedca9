// Stand-in for Compose ui window's PopupLayout under its R8 name P1.D_2: the popup's position provider and the parent's
// layout direction (the stand-in renderer shows popups inline, so nothing places them; PopupPositionUpdater reads these).
package P1

class D_2(@JvmField var positionProvider: PositionProvider, @JvmField var parentLayoutDirection: L1.k_2) {
    /** PopupPositionProvider under its R8 form: a(anchor bounds, window size, layout direction, content size) = packed offset. */
    fun interface PositionProvider {
        fun a(anchorBounds: L1.i_2, windowSize: Long, layoutDirection: L1.k_2, contentSize: Long): Long
    }
}
