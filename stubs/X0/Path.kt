// Stand-in for Compose ui-graphics Path under its obfuscated names (Path Q, the Android one j_2, PathEffect k_2).
package X0

/** Path */
interface Q {
    fun moveTo(x: Float, y: Float)
    fun lineTo(x: Float, y: Float)
    fun close()
    fun reset()
    /** lineTo */
    fun b(x: Float, y: Float) = lineTo(x, y)
    /** reset */
    fun d() = reset()
}

/** A Path over android.graphics.Path ([a]). */
class j_2(@JvmField val a: android.graphics.Path = android.graphics.Path()) : Q {
    override fun moveTo(x: Float, y: Float) = a.moveTo(x, y)
    override fun lineTo(x: Float, y: Float) = a.lineTo(x, y)
    override fun close() = a.close()
    override fun reset() = a.reset()
}

/** PathEffect over an android.graphics.PathEffect. */
class k_2(@JvmField val a: android.graphics.PathEffect)
