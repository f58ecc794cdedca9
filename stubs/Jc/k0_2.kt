// Stand-in for kotlinx.coroutines.flow's distinctUntilChanged under the R8 name Jc.k0_2.l.
package Jc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object k0_2 {
    @JvmStatic
    fun <T> l(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
