// Stand-in for kotlinx.coroutines.flow.EmptyFlow under the R8 name Jc.h_2 (a: the flow that emits nothing).
package Jc

import kotlinx.coroutines.flow.FlowCollector

object h_2 {
    @JvmField
    val a: i_2<Nothing> = object : i_2<Nothing> {
        override suspend fun collect(collector: FlowCollector<Nothing>) {}
    }
}
