// Stand-in for kotlinx.coroutines.flow's distinctUntilChanged and transformLatest under the R8 names Jc.k0_2.l and v.
package Jc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

object k0_2 {
    @JvmStatic
    fun <T> l(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** transformLatest, its transform a merged suspend lambda of (collector, value): each new value cancels the last one's. */
    @JvmStatic
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun v(flow: Flow<*>, transform: suspend (Any?, Any?) -> Any?): Flow<Any?> = flow.transformLatest { transform(this, it) }
}
