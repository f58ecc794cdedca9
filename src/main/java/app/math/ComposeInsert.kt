package app.math

object ComposeInsert {
    /** (a - b) * fraction + c: MathUtils.lerp passes (stop, start, amount, start). */
    @JvmStatic
    fun interpolate(a: Float, b: Float, fraction: Float, c: Float): Float = (a - b) * fraction + c
}
