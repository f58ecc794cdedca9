package app.flows

import com.dorbelia.core.models.ILoan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * A view of a loan flow that skips the empty (null) loan; [kind] selects what it gives:
 * 2 the loan itself, 3 the loan's material id (each id once in a row).
 */
class LoanFlowView(private val upstream: Flow<ILoan?>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        val loans = upstream.filterNotNull()
        when (kind) {
            3 -> loans.map { it.materialId }.distinctUntilChanged().collect(collector)
            else -> loans.collect(collector)
        }
    }
}
