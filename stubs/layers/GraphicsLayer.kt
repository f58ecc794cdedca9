// Stand-in for Compose ui-graphics GraphicsLayer under a renamed name: a recorded picture with alpha, blend mode, matrix and clip outline.
package layers

import android.graphics.Matrix
import android.graphics.Picture
import android.graphics.RectF

/** A Compose canvas over an Android canvas; clip ops: 0 = difference, 1 = intersect. */
class LayerCanvas(val nativeCanvas: android.graphics.Canvas) {
    fun save() = nativeCanvas.save()
    fun restore() = nativeCanvas.restore()
    fun enableZ() = nativeCanvas.enableZ()
    fun disableZ() = nativeCanvas.disableZ()
    fun clipRect(rect: RectF, op: Int) {
        if (op == 1) nativeCanvas.clipRect(rect) else nativeCanvas.clipOutRect(rect)
    }
    fun clipPath(path: graphics.LayerPath, op: Int) {
        if (op == 1) nativeCanvas.clipPath(path.internalPath) else nativeCanvas.clipOutPath(path.internalPath)
    }
}

/** What a layer draws with: its recorded picture and its properties. */
class LayerImpl {
    var picture: Picture? = null
    private var alpha = 1f
    private var blendMode = 3
    private var shadowElevation = 0f
    private var compositingStrategy = 0
    private val matrix = Matrix()

    fun hasDisplayList(): Boolean = picture != null
    fun getAlpha(): Float = alpha
    fun setAlpha(value: Float) { alpha = value }
    fun getBlendMode(): Int = blendMode
    fun getShadowElevation(): Float = shadowElevation
    fun getCompositingStrategy(): Int = compositingStrategy
    fun getMatrix(): Matrix = matrix
    fun draw(canvas: LayerCanvas) { picture?.let { canvas.nativeCanvas.drawPicture(it) } }
}

/** The layers a layer draws, this pass and the last one. */
class LayerDependencies {
    var tracking = false
    var dependency: Any? = null
    var dependencySet: Any? = null
    var oldDependency: Any? = null
    var oldDependencySet: Any? = null
}

class GraphicsLayer {
    val impl = LayerImpl()
    val dependencies = LayerDependencies()
    var isReleased = false
    /** Position and size, packed ints (x/width high, y/height low). */
    var topLeft = 0L
    var size = 0L
    var clip = false
    var softwarePaint: graphics.LayerPaint? = null
    var clipPath: graphics.LayerPath? = null
    var parentLayerUsages = 0
    var drawBlock: ((LayerCanvas) -> Unit)? = null
    private var outline: graphics.Outline? = null

    /** The outline: the layer's rectangle. */
    fun updateOutline() {
        val w = (size shr 32).toInt().toFloat()
        val h = (size and 0xffffffffL).toInt().toFloat()
        outline = graphics.RectangleOutline(RectF(0f, 0f, w, h))
    }

    fun getOutline(): graphics.Outline = outline ?: run { updateOutline(); outline!! }

    /** Records [drawBlock] into the layer's picture. */
    fun recordDisplayList() {
        val w = (size shr 32).toInt().coerceAtLeast(1)
        val h = (size and 0xffffffffL).toInt().coerceAtLeast(1)
        val picture = Picture()
        val canvas = picture.beginRecording(w, h)
        drawBlock?.invoke(LayerCanvas(canvas))
        picture.endRecording()
        impl.picture = picture
    }
}
