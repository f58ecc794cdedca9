// Stand-in for Compose ui-graphics drawscope under its obfuscated names (DrawScope d_2, Stroke h_2, Fill): the draw calls the code makes.
package Z0

import X0.Q
import X0.w_2
import W0.a_2
import W0.b_2
import W0.e_2
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush

/** DrawStyle: fill or stroke. */
sealed class DrawStyle
object Fill : DrawStyle()

/** Stroke(width, miter, cap, join, pathEffect, defaults). */
class h_2(val width: Float = 0f, val miter: Float = 4f, val cap: Int = 0, val join: Int = 0,
          val pathEffect: X0.k_2? = null) : DrawStyle() {
    constructor(width: Float, miter: Float, cap: Int, join: Int, pathEffect: X0.k_2?, defaults: Int) :
        this(if (defaults and 1 != 0) 0f else width, if (defaults and 2 != 0) 4f else miter, cap, join, pathEffect)
}

/** DrawScope: what a Canvas or drawBehind block may draw (the stand-in shows no drawing). */
interface d_2 : L1.b_2 {
    val size: e_2
    val center: b_2 get() = size.center
    val layoutDirection: L1.k_2
    /** size, packed */
    fun c(): Long = size.a

    fun drawRect(color: w_2, topLeft: b_2 = b_2.Zero, size: e_2 = this.size, alpha: Float = 1f,
                 style: DrawStyle = Fill, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawRect(brush: Brush, topLeft: b_2 = b_2.Zero, size: e_2 = this.size, alpha: Float = 1f,
                 style: DrawStyle = Fill)
    fun drawRoundRect(color: w_2, topLeft: b_2 = b_2.Zero, size: e_2 = this.size, cornerRadius: a_2 = a_2.Zero,
                      style: DrawStyle = Fill, alpha: Float = 1f, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawCircle(color: w_2, radius: Float = size.minDimension / 2, center: b_2 = this.center, alpha: Float = 1f,
                   style: DrawStyle = Fill, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawCircle(brush: Brush, radius: Float = size.minDimension / 2, center: b_2 = this.center, alpha: Float = 1f,
                   style: DrawStyle = Fill)
    fun drawLine(color: w_2, start: b_2, end: b_2, strokeWidth: Float = 0f, cap: Int = 0,
                 pathEffect: X0.k_2? = null, alpha: Float = 1f)
    fun drawPath(path: Q, color: w_2, alpha: Float = 1f, style: DrawStyle = Fill)
    fun drawArc(color: w_2, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: b_2 = b_2.Zero,
                size: e_2 = this.size, alpha: Float = 1f, style: DrawStyle = Fill)
    fun drawImage(image: androidx.compose.ui.graphics.ImageBitmap, topLeft: b_2 = b_2.Zero, alpha: Float = 1f)
    /** The decompiled forms: the colour as its long. */
    fun drawPath(path: Q, color: Long, alpha: Float = 1f, style: DrawStyle = Fill) = drawPath(path, w_2(color), alpha, style)
    fun drawCircle(color: Long, radius: Float = size.minDimension / 2, center: b_2 = this.center, alpha: Float = 1f,
                   style: DrawStyle = Fill) = drawCircle(w_2(color), radius, center, alpha, style)
    fun drawRoundRect(color: Long, topLeft: b_2 = b_2.Zero, size: e_2 = this.size, cornerRadius: a_2 = a_2.Zero,
                      style: DrawStyle = Fill, alpha: Float = 1f) = drawRoundRect(w_2(color), topLeft, size, cornerRadius, style, alpha)
    /** Where this scope draws. */
    val drawContext: DrawContext
    /** The Android canvas under this scope. */
    val canvas: android.graphics.Canvas get() = drawContext.canvas
}

/** DrawContext: the canvas and size of a draw scope. */
interface DrawContext {
    val canvas: android.graphics.Canvas
    val size: e_2
    /** The layer being drawn into, if any. */
    val graphicsLayer: Any? get() = null
}
