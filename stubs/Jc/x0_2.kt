// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the R8 name Jc.x0_2 (l: compareAndSet).
package Jc

import kotlinx.coroutines.flow.MutableStateFlow

interface x0_2<T> : MutableStateFlow<T> {
    fun l(expect: T, update: T): Boolean

    companion object {
        /** A state flow holding [initial]. */
        fun <T> of(initial: T): x0_2<T> = Holder(MutableStateFlow(initial))
    }

    private class Holder<T>(private val flow: MutableStateFlow<T>) : x0_2<T>, MutableStateFlow<T> by flow {
        override fun l(expect: T, update: T): Boolean = flow.compareAndSet(expect, update)
    }
}
