// Stand-in for Compose ui-graphics ImageVector: a named vector image, shown from its drawable resource when it has one.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.unit.Dp

class ImageVector(val name: String, val defaultWidth: Dp, val defaultHeight: Dp, val resId: Int = 0,
                  val autoMirror: Boolean = false) {
    override fun toString() = name
}

/** Shows an ImageVector: its resource drawable, or nothing. */
class VectorPainter(val image: ImageVector) : c1.b_2() {
    override fun drawable(context: android.content.Context) =
        if (image.resId == 0) null else c1.ResourcePainter(image.resId).drawable(context)
}
