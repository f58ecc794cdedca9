// Stand-in for AndroidX's Pools.SimplePool under its R8 name S1.d_2 (hands on to the real pool).
package S1

import androidx.core.util.Pools

/** Stand-in for AndroidX's Pools.SimplePool under its R8 name: a() acquires, c() releases. */
open class d_2(size: Int) : Pools.SimplePool<Any>(size) {
    open fun a(): Any? = acquire()

    open fun c(instance: Any): Boolean = release(instance)
}
