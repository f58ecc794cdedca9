// Stand-in for Compose ui-graphics Color, Shape and Brush under their real names (one class each with X0).
package androidx.compose.ui.graphics

typealias Color = X0.w_2
typealias Shape = X0.X_2

val RectangleShape: Shape = X0.S_2.a

fun Color.toArgb(): Int = a.toInt()
/** The ARGB int of a colour in its packed long form (Color.c_2 and the like). */
fun Long.toArgb(): Int = toInt()

fun lerp(start: Color, stop: Color, fraction: Float): Color = Color(
    start.red + (stop.red - start.red) * fraction, start.green + (stop.green - start.green) * fraction,
    start.blue + (stop.blue - start.blue) * fraction, start.alpha + (stop.alpha - start.alpha) * fraction)

/** A brush: the colours of a gradient or a solid colour (only the colours are kept). */
open class Brush(val colors: List<Color>) {
    companion object {
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY,
                             tileMode: Int = 0): Brush = Brush(colors)
        /** The same with colours given as Color objects or their long form. */
        @JvmName("verticalGradientOfAny")
        fun verticalGradient(colors: List<Any?>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            Brush(colors.map { it as? Color ?: X0.w_2(it as Long) })
        fun verticalGradient(vararg colorStops: Pair<Float, Color>, startY: Float = 0f,
                             endY: Float = Float.POSITIVE_INFINITY): Brush = Brush(colorStops.map { it.second })
    }
}

class SolidColor(val value: Color) : Brush(listOf(value))
