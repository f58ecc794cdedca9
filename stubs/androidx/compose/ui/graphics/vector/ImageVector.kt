// Stand-in for Compose ui-graphics ImageVector: a named vector image, shown from its drawable resource when it has one.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.unit.Dp

class ImageVector(val name: String, val defaultWidth: Dp, val defaultHeight: Dp, val resId: Int = 0,
                  val autoMirror: Boolean = false) {
    /** An image read from vector XML: its viewport, tree and tint (colour long, Compose blend mode int). */
    constructor(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
                root: vector.VectorGroup, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean) :
        this(name, Dp(defaultWidth), Dp(defaultHeight), 0, autoMirror) {
        this.viewportWidth = viewportWidth
        this.viewportHeight = viewportHeight
        this.root = root
        this.tintColor = tintColor
        this.tintBlendMode = tintBlendMode
    }
    var viewportWidth = Float.NaN
    var viewportHeight = Float.NaN
    var root = vector.VectorGroup(name, 0f, 0f, 0f, 1f, 1f, 0f, 0f, emptyList<Any?>(), emptyList<Any?>())
    var tintColor = X0.w_2.UNSPECIFIED
    var tintBlendMode = 5
    /** A number unique to this image. */
    val genId: Int = ID_COUNTER.getAndIncrement()
    companion object {
        @JvmField val ID_COUNTER = java.util.concurrent.atomic.AtomicInteger()
    }
    override fun toString() = name
}

/** Shows an ImageVector: its resource drawable, or nothing. */
class VectorPainter(val image: ImageVector) : c1.b_2() {
    override fun drawable(context: android.content.Context) =
        if (image.resId == 0) null else c1.ResourcePainter(image.resId).drawable(context)
}
