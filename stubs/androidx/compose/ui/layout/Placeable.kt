// Stand-in for Compose ui layout Placeable and coordinates helpers: the stand-in lays nothing out, so these only serve custom layout blocks.
package androidx.compose.ui.layout

/** A measured child: its size in px (b = width, a_3 = height, as decompiled code reads them). */
abstract class Placeable(@JvmField val b: Int, @JvmField val a_3: Int) {
    val width: Int get() = b
    val height: Int get() = a_3

    /** Where placed children go. */
    abstract class PlacementScope {
        abstract fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f)
    }
}

fun LayoutCoordinates.findRootCoordinates(): LayoutCoordinates = parentCoordinates?.findRootCoordinates() ?: this
fun LayoutCoordinates.positionInRoot(): W0.b_2 = W0.b_2(findRootCoordinates().localPositionOf(this, 0L))
fun LayoutCoordinates.positionInParent(): W0.b_2 = W0.b_2(parentCoordinates?.localPositionOf(this, 0L) ?: 0L)
