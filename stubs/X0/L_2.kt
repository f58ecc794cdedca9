// Stand-in for Compose ui-graphics' Matrix constructor under its R8 name X0.L_2 (a = Matrix(): the 4x4 identity's values,
// column-major, as app.matrix.MatrixCache allocates its value arrays).
package X0

object L_2 {
    @JvmStatic
    fun a(): FloatArray = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f)
}
