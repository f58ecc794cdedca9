package app.ui.util

// The Compose graphics and text-style names that ui.text.StyledTextPaint (Compose's AndroidTextPaint) calls, under the
// renamed names it uses: most are the build's stand-ins of the same classes.

typealias BrushStyle = androidx.compose.ui.graphics.Brush
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor
typealias LinearGradientBrush = X0.K_2
typealias DrawStyle = Z0.DrawStyle
typealias FillStyle = Z0.Fill
typealias StrokeStyle = Z0.h_2
typealias TextDecorationStyle = J1.j_2
typealias ShaderSize = W0.e_2
typealias LazyValueHolder = androidx.compose.runtime.State<*>
typealias PaintHolder = graphics.LayerPaint

/** Shadow: its colour (packed ARGB), offset (packed Offset) and blur radius. */
data class ShadowStyle(val color: Long, val offset: Long, val blurRadius: Float) {
    companion object {
        @JvmField val None = ShadowStyle(0xFF000000L, 0L, 0f)
    }
}

/** Blend-mode equality and colour conversion (graphics.GraphicsFunctions). */
object ColorUtils {
    @JvmStatic fun isSameMode(mode: Int, other: Int): Boolean = graphics.GraphicsFunctions.blendModeEquals(mode, other)
    @JvmStatic fun toArgb(color: Long): Int = graphics.GraphicsFunctions.toArgb(color)
}

/** Offset's x and y of a packed offset. */
object Color2 {
    @JvmStatic fun offsetX(offset: Long): Float = W0.b_2.d(offset)
    @JvmStatic fun offsetY(offset: Long): Float = W0.b_2.e(offset)
}

/** derivedStateOf under a renamed name. */
object ComposeHelper {
    @JvmStatic fun derivedValue(calculation: () -> Any?): LazyValueHolder = androidx.compose.runtime.derivedStateOf(calculation)
}
