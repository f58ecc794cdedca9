// Stand-in for kotlinx.coroutines.flow's filterNotNull under the R8 name Jc.H_2 (kind 1: the upstream's non-null values).
package Jc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class H_2<T : Any>(private val upstream: Flow<T?>, private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        check(kind == 1) { "H_2 kind $kind" }
        upstream.filterNotNull().collect(collector)
    }
}
