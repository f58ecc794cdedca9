// Stand-in for Compose ui-graphics values and helpers under renamed names: brushes, images, blend-mode colour filters, outlines, paint and path.
package graphics

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader

typealias Color = X0.w_2
typealias BitmapImage = androidx.compose.ui.graphics.ImageBitmap

/** A fill or stroke of a vector path. */
abstract class Brush
class SolidColorBrush(val value: Long) : Brush()
class ShaderBrush(val shader: Shader) : Brush()

/** A tint: its colour, its blend mode (Compose int) and the Android filter made from them. */
class BlendColorFilter(val color: Long, val blendMode: Int, val nativeColorFilter: ColorFilter)

class BlendFilterHelper {
    companion object { @JvmField val INSTANCE = BlendFilterHelper() }
    /** BlendModeColorFilter (API 29+). */
    fun create(color: Long, blendMode: Int): ColorFilter =
        android.graphics.BlendModeColorFilter(GraphicsFunctions.toArgb(color), android.graphics.BlendMode.values()[blendMode])
}

/** Outlines of a layer. */
sealed class Outline
class RectangleOutline(private val rect: RectF) : Outline() {
    fun getBounds(): RectF = rect
}
class RoundedOutline(val roundRect: geometry.RoundRect) : Outline()
class GenericOutline(val path: LayerPath) : Outline()

/** A Paint with the Compose setters. */
class LayerPaint(val frameworkPaint: android.graphics.Paint = android.graphics.Paint()) {
    fun setAlpha(alpha: Float) { frameworkPaint.alpha = Math.round(alpha * 255) }
    fun setBlendMode(mode: Int) { frameworkPaint.blendMode = android.graphics.BlendMode.values()[mode] }
    fun setColorFilter(filter: ColorFilter?) { frameworkPaint.colorFilter = filter }
    /** The Android paint (AndroidPaint's `paint`, as app.ui.util.PaintHolder names it). */
    val paint: android.graphics.Paint get() = frameworkPaint
    fun setShader(shader: Shader?) { frameworkPaint.shader = shader }
    /** 0 fill, 1 stroke. */
    fun setStyle(style: Int) { frameworkPaint.style = if (style == 1) android.graphics.Paint.Style.STROKE else android.graphics.Paint.Style.FILL }
    fun setStrokeWidth(width: Float) { frameworkPaint.strokeWidth = width }
    /** 0 miter, 1 round, 2 bevel. */
    fun setStrokeJoin(join: Int) { frameworkPaint.strokeJoin = android.graphics.Paint.Join.values()[join.coerceIn(0, 2)] }
    /** 0 butt, 1 round, 2 square. */
    fun setStrokeCap(cap: Int) { frameworkPaint.strokeCap = android.graphics.Paint.Cap.values()[cap.coerceIn(0, 2)] }
    fun setPathEffect(effect: X0.k_2?) { frameworkPaint.pathEffect = effect?.a }
}

/** A Path over an Android path. */
class LayerPath(val internalPath: android.graphics.Path = android.graphics.Path())

object GraphicsFunctions {
    @JvmField val RECTANGLE_SHAPE: X0.X_2 = X0.S_2.a
    @JvmStatic fun blendModeEquals(mode: Int, other: Int): Boolean = mode == other
    @JvmStatic fun colorFromArgb(argb: Int): Long = X0.S_2.c(argb)
    @JvmStatic fun toArgb(color: Long): Int = X0.S_2.B(color)
    @JvmStatic fun newPaint(): LayerPaint = LayerPaint()
    @JvmStatic fun newPath(): LayerPath = LayerPath()
    @JvmStatic fun toPorterDuffMode(mode: Int): PorterDuff.Mode = when (mode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        else -> PorterDuff.Mode.SRC_OVER
    }
}

object CanvasBridge {
    @JvmStatic fun nativeCanvas(canvas: layers.LayerCanvas): android.graphics.Canvas = canvas.nativeCanvas
}
