/*
 * Caches the values of a matrix filled by a source function, and its inverse, recomputing them
 * only after invalidate marks them dirty. computeMatrix fills a Matrix from the source and copies
 * it into the value array only when it differs from the last one kept. getInverseMatrix first
 * refreshes the forward values through computeMatrix and returns null when J_2.i reports false.
 */
package app.matrix

import android.graphics.Matrix
import java.io.Serializable

class MatrixCache {
    var matrix: Any? = null
    var lastMatrix: Any? = null
    var matrixValues: Serializable? = null
    var matrixDirty: Boolean = false

    var inverseMatrix: Any? = null
    var inverseDirty: Boolean = false
    var inverseValid: Boolean = false
    var matrixSource: Serializable? = null

    constructor(matrixSource: (Any?, Matrix) -> Unit) {
        this.matrixSource = matrixSource as Serializable
        matrixDirty = true
        inverseDirty = true
        inverseValid = true
    }

    constructor() {
        lastMatrix = a9.n0_2.X
        inverseDirty = true
        a9.N_2.b
        matrixValues = a9.i0_2.e
    }

    constructor(value: Int)

    // Recomputes the values only when marked dirty and the source matrix actually changed
    fun computeMatrix(arg: Any?): FloatArray {
        val values = matrixValues as FloatArray? ?: X0.L_2.a().also {
            matrixValues = it as Serializable
        }
        if (!matrixDirty) {
            return values
        }

        val m = matrix as Matrix? ?: Matrix().also { matrix = it }
        (matrixSource as (Any?, Matrix) -> Unit).invoke(arg, m)

        // When the new matrix equals the previous one, the value array already holds its contents,
        // so only the dirty flag is cleared.
        val lastMatrix = this.lastMatrix as Matrix?
        if (lastMatrix == null || !m.equals(lastMatrix)) {
            X0.S_2.w(m, values)
            // Swap the two matrix instances so the next computation reuses the older one
            this.matrix = lastMatrix
            this.lastMatrix = m
        }

        matrixDirty = false
        return values
    }

    fun getInverseMatrix(arg: Any?): FloatArray? {
        val invM = inverseMatrix as FloatArray? ?: X0.L_2.a().also {
            inverseMatrix = it
        }
        if (inverseDirty) {
            val m = computeMatrix(arg)
            inverseValid = app.ui.core.J_2.i(m, invM)
            inverseDirty = false
        }
        // inverseValid keeps the last J_2.i result, so after a false result this returns null on
        // every call until invalidate forces another pass.
        return if (!inverseValid) null else invM
    }

    fun invalidate() {
        matrixDirty = true
        inverseDirty = true
    }
}
