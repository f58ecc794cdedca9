// Stand-in for Compose ui-graphics values under their real names: Path, BlendMode, ImageBitmap, TransformOrigin, GraphicsLayerScope.
package androidx.compose.ui.graphics

typealias Path = X0.Q

fun Path(): Path = X0.j_2()

val android.graphics.Canvas.nativeCanvas: android.graphics.Canvas get() = this

fun android.graphics.PathEffect.asComposePathEffect() = X0.k_2(this)

/** BlendMode, by name. */
data class BlendMode(val name: String) {
    companion object {
        val SrcOver = BlendMode("SrcOver")
        val Clear = BlendMode("Clear")
        val Modulate = BlendMode("Modulate")
        val Multiply = BlendMode("Multiply")
    }
}

/** An image: an Android bitmap. */
class ImageBitmap(val bitmap: android.graphics.Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}


/** The pivot of a layer's scale and rotation, as fractions of its size. */
data class TransformOrigin(val pivotFractionX: Float, val pivotFractionY: Float) {
    companion object { val Center = TransformOrigin(0.5f, 0.5f) }
}

/** CompositingStrategy, by name. */
data class CompositingStrategy(val name: String) {
    companion object {
        val Auto = CompositingStrategy("Auto")
        val Offscreen = CompositingStrategy("Offscreen")
    }
}

/** What a graphicsLayer block may set; the values the view can show (alpha, rotation, scale, translation) are used. */
open class GraphicsLayerScope(override val density: Float = 1f, override val fontScale: Float = 1f) : L1.b_2, graphics.LayerScope {
    var alpha = 1f
    @set:JvmName("updateScaleX") var scaleX = 1f
    @set:JvmName("updateScaleY") var scaleY = 1f
    override fun setScaleX(scaleX: Float) { this.scaleX = scaleX }
    override fun setScaleY(scaleY: Float) { this.scaleY = scaleY }
    var rotationZ = 0f
    var translationX = 0f
    var translationY = 0f
    var shadowElevation = 0f
    var spotShadowColor: Color = X0.w_2.Black
    var cameraDistance = 8f
    var transformOrigin = TransformOrigin.Center
    var shape: Shape = RectangleShape
    var clip = false
    var compositingStrategy = CompositingStrategy.Auto
    var size: W0.e_2 = W0.e_2.Unspecified
}
