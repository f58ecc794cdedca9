// Stand-in for okio AsyncTimeout's watchdog queue under its obfuscated name id.d_2: a node (f the next node, g its deadline in
// nanoTime) and the queue's head l, the lock's condition i, and the idle wait j ms / k ns.
package id

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

open class d_2 {
    @JvmField var f: d_2? = null
    @JvmField var g: Long = 0L

    companion object {
        @JvmField val lock = ReentrantLock()
        @JvmField val i: Condition = lock.newCondition()
        @JvmField val j: Long = TimeUnit.SECONDS.toMillis(60)
        @JvmField val k: Long = TimeUnit.MILLISECONDS.toNanos(j)
        @JvmField var l: d_2? = null
    }
}
