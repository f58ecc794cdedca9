package ui.text

import android.graphics.LinearGradient
import android.graphics.Shader
import app.ui.util.LinearGradientBrush

/** The shader of a gradient brush for a text of the packed [size]: its colours across the width (kind 0). */
class ShaderFactory(private val brush: LinearGradientBrush, private val size: Long, private val kind: Int) : () -> Shader? {
    override fun invoke(): Shader? {
        val colors = brush.colors.map { it.toArgb() }
        if (colors.size < 2) return null
        return LinearGradient(0f, 0f, W0.e_2.d(size), 0f, colors.toIntArray(), null, Shader.TileMode.CLAMP)
    }
}

/** Compose's TextPaint.setAlpha: a NaN alpha leaves the paint's alpha as it is. */
object TextPaintExtensions {
    @JvmStatic
    fun applyAlpha(paint: android.text.TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255)
    }
}
