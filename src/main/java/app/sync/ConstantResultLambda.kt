/*
 * Provides zero-argument lambda objects that return a fixed value chosen by kind, with shared
 * instances for the Unit-returning and null-returning cases.
 */
package app.sync

import kotlin.jvm.internal.Lambda

class ConstantResultLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 yields null; any other kind yields Unit.
        return when (kind) {
            0 -> null
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val UNIT_RESULT = ConstantResultLambda(0, 1)

        @JvmField
        val NULL_RESULT = ConstantResultLambda(0, 0)
    }
}
