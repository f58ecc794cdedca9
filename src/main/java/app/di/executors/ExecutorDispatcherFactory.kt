/*
 * Resolves an Executor from the component provider passed to F and wraps it in a0_2. The ordinal
 * picks the marker class that is paired with Executor to build the lookup key. The four shared
 * companion instances fix the ordinals at 0 to 3.
 */
package app.di.executors

import A4.j_2
import Gc.a0_2
import java.util.concurrent.Executor
import r9.c
import r9.n_2

class ExecutorDispatcherFactory(val ordinal: Int) : c {
    override fun F(cp: j_2): Any {
        // Ordinal 3, like any ordinal outside 0..2, falls through to the else branch.
        when (ordinal) {
            0 -> {
                val key = n_2(k9.a_2::class.java, Executor::class.java)
                // The cast throws if the provider returns null or a non-Executor for this key.
                val executor = cp.e(key) as Executor
                return a0_2(executor)
            }
            1 -> {
                val key = n_2(k9.c::class.java, Executor::class.java)
                val executor = cp.e(key) as Executor
                return a0_2(executor)
            }
            2 -> {
                val key = n_2(k9.b_2::class.java, Executor::class.java)
                val executor = cp.e(key) as Executor
                return a0_2(executor)
            }
            else -> {
                val key = n_2(k9.d_2::class.java, Executor::class.java)
                val executor = cp.e(key) as Executor
                return a0_2(executor)
            }
        }
    }

    /**
     * Each name only fixes an ordinal; the when in F decides which key is used.
     */
    companion object {
        @JvmField
        val BLOCKING = ExecutorDispatcherFactory(0)
        @JvmField
        val LIGHTWEIGHT = ExecutorDispatcherFactory(1)
        @JvmField
        val BACKGROUND = ExecutorDispatcherFactory(2)
        @JvmField
        val UI = ExecutorDispatcherFactory(3)
    }
}
