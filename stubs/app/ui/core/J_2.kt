// Stand-in for Compose ui-graphics' Matrix.invertTo under the R8 name app.ui.core.J_2 (i): the inverse of a column-major
// 4x4 matrix into [inverse]; false (left untouched) when it has none. app.matrix.MatrixCache's inverse.
package app.ui.core

object J_2 {
    @JvmStatic
    fun i(m: FloatArray, inverse: FloatArray): Boolean {
        val b00 = m[0] * m[5] - m[1] * m[4]
        val b01 = m[0] * m[6] - m[2] * m[4]
        val b02 = m[0] * m[7] - m[3] * m[4]
        val b03 = m[1] * m[6] - m[2] * m[5]
        val b04 = m[1] * m[7] - m[3] * m[5]
        val b05 = m[2] * m[7] - m[3] * m[6]
        val b06 = m[8] * m[13] - m[9] * m[12]
        val b07 = m[8] * m[14] - m[10] * m[12]
        val b08 = m[8] * m[15] - m[11] * m[12]
        val b09 = m[9] * m[14] - m[10] * m[13]
        val b10 = m[9] * m[15] - m[11] * m[13]
        val b11 = m[10] * m[15] - m[11] * m[14]
        val det = b00 * b11 - b01 * b10 + b02 * b09 + b03 * b08 - b04 * b07 + b05 * b06
        if (det == 0f) return false
        val d = 1f / det
        val r = floatArrayOf(
            (m[5] * b11 - m[6] * b10 + m[7] * b09) * d, (-m[1] * b11 + m[2] * b10 - m[3] * b09) * d,
            (m[13] * b05 - m[14] * b04 + m[15] * b03) * d, (-m[9] * b05 + m[10] * b04 - m[11] * b03) * d,
            (-m[4] * b11 + m[6] * b08 - m[7] * b07) * d, (m[0] * b11 - m[2] * b08 + m[3] * b07) * d,
            (-m[12] * b05 + m[14] * b02 - m[15] * b01) * d, (m[8] * b05 - m[10] * b02 + m[11] * b01) * d,
            (m[4] * b10 - m[5] * b08 + m[7] * b06) * d, (-m[0] * b10 + m[1] * b08 - m[3] * b06) * d,
            (m[12] * b04 - m[13] * b02 + m[15] * b00) * d, (-m[8] * b04 + m[9] * b02 - m[11] * b00) * d,
            (-m[4] * b09 + m[5] * b07 - m[6] * b06) * d, (m[0] * b09 - m[1] * b07 + m[2] * b06) * d,
            (-m[12] * b03 + m[13] * b01 - m[14] * b00) * d, (m[8] * b03 - m[9] * b01 + m[10] * b00) * d,
        )
        r.copyInto(inverse)
        return true
    }
}
