// Stand-in for Compose ui-graphics under its obfuscated names (Color box w_2, ColorKt S_2, Shape X_2); a color is an ARGB long.
package X0

/** Color, boxed: [a] is the colour as an ARGB value in the low 32 bits ([UNSPECIFIED] for none). */
open class w_2(@JvmField val a: Long) : graphics.Color2 {
    constructor(argb: Int) : this(argb.toLong() and 0xFFFFFFFFL)
    constructor(red: Float, green: Float, blue: Float, alpha: Float = 1f) :
        this(S_2.argb(alpha, red, green, blue))
    constructor(red: Int, green: Int, blue: Int, alpha: Int = 255) :
        this(((alpha shl 24) or (red shl 16) or (green shl 8) or blue).toLong() and 0xFFFFFFFFL)

    val value: Long get() = a
    val alpha: Float get() = ((a shr 24) and 0xFF) / 255f
    val red: Float get() = ((a shr 16) and 0xFF) / 255f
    val green: Float get() = ((a shr 8) and 0xFF) / 255f
    val blue: Float get() = (a and 0xFF) / 255f
    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue) =
        w_2(S_2.argb(alpha, red, green, blue))
    fun toArgb(): Int = a.toInt()
    override fun equals(other: Any?) = other is w_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Color(#%08X)".format(a)

    companion object {
        const val UNSPECIFIED = 0x100000000L
        @JvmField val b: Long = 0xFF000000L
        @JvmField val c_2: Long = 0xFFFFFFFFL
        @JvmField val f: Long = 0L
        @JvmField val g: Long = UNSPECIFIED
        const val TRANSPARENT = 0L
        const val WHITE = 0xFFFFFFFFL
        /** The light surface colour a fade runs from (graphics.ColorValue.LIGHT). */
        const val LIGHT = 0xFFFAFAFAL
        /** Fully transparent (graphics.ColorValue.CLEAR). */
        const val CLEAR = 0L
        /** copy(alpha) on an ARGB long, under its renamed name. */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = b(alpha, color)
        val Black = w_2(0xFF000000L)
        val DarkGray = w_2(0xFF444444L)
        val Gray = w_2(0xFF888888L)
        val LightGray = w_2(0xFFCCCCCCL)
        val White = w_2(0xFFFFFFFFL)
        val Green = w_2(0xFF00FF00L)
        val Blue = w_2(0xFF0000FFL)
        val Yellow = w_2(0xFFFFFF00L)
        val Transparent = w_2(0L)
        val Unspecified = w_2(UNSPECIFIED)
        /** copy(alpha) on an ARGB long. */
        @JvmStatic fun b(alpha: Float, color: Long): Long =
            if (color == UNSPECIFIED) color else (color and 0xFFFFFFL) or ((alpha * 255 + 0.5f).toLong().coerceIn(0, 255) shl 24)
        /** Boxes an ARGB long. */
        @JvmStatic fun d(color: Long): w_2 = w_2(color)
    }
}

/** A shape for clip, background and border (the stand-in draws nothing; views stay rectangular). */
interface X_2 {
    /** createOutline(size, layoutDirection, density): the shape's outline in a box of the packed [size]; the stand-in keeps the box. */
    fun c(size: Long, layoutDirection: L1.k_2, density: L1.b_2): P_2 = N_2(W0.c(0f, 0f, W0.e_2.d(size), W0.e_2.b(size)))
}

/** Outline of a shape. */
abstract class P_2

/** Outline.Rectangle(rect). */
class N_2(@JvmField val a: W0.c) : P_2()

/** Outline.Rounded(roundRect). */
class O(@JvmField val a: W0.d_2) : P_2()

/** Outline.Generic(path). */
class M_2(@JvmField val a: Q) : P_2()

/** Canvas, with the clips an outline takes (clip op 1 = intersect, 0 = difference). */
interface t_2 {
    /** clipPath */
    fun g(path: Q, clipOp: Int)
    /** clipRect */
    fun r(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
}

/** ColorKt and friends. */
object S_2 {
    @JvmField val a: X_2 = RectangleShapeImpl
    /** Matrix.setFrom(android Matrix): [matrix]'s 3x3 values into the column-major 4x4 [values] (app.matrix.MatrixCache). */
    @JvmStatic fun w(matrix: android.graphics.Matrix, values: FloatArray) {
        val v = FloatArray(9).also { matrix.getValues(it) }
        floatArrayOf(v[0], v[3], 0f, v[6], v[1], v[4], 0f, v[7], 0f, 0f, 1f, 0f, v[2], v[5], 0f, v[8]).copyInto(values)
    }
    /** Color(argb long) as the long form. */
    @JvmStatic fun d(argb: Long): Long = argb and 0xFFFFFFFFL
    /** Color(argb int) as the long form. */
    @JvmStatic fun c(argb: Int): Long = argb.toLong() and 0xFFFFFFFFL
    /** Path() */
    @JvmStatic fun g(): Q = j_2()
    /** toAndroidRect: the rectangle in whole pixels. */
    @JvmStatic fun z(rect: W0.c): android.graphics.Rect =
        android.graphics.Rect(rect.a.toInt(), rect.b.toInt(), rect.c.toInt(), rect.d.toInt())
    /** toArgb on the long form. */
    @JvmStatic fun B(color: Long): Int = color.toInt()
    internal fun argb(alpha: Float, red: Float, green: Float, blue: Float): Long {
        fun ch(v: Float) = (v.coerceIn(0f, 1f) * 255 + 0.5f).toLong()
        return (ch(alpha) shl 24) or (ch(red) shl 16) or (ch(green) shl 8) or ch(blue)
    }
}

internal object RectangleShapeImpl : X_2 {
    override fun toString() = "RectangleShape"
}

/** LinearGradient(colors, stops, start, end, tileMode): a brush of the colours (geometry is not drawn). */
class K_2(colors: List<w_2>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) :
    androidx.compose.ui.graphics.Brush(colors)
