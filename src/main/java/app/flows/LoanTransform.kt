package app.flows

import com.dorbelia.core.models.ILoan
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A transformLatest body over a loan flow ([arity] and the continuation are those of the suspend
 * lambda it stands for); [kind] 3: whether the loan is a listen-and-read loan, the only kind whose
 * text gets read-along annotations.
 */
class LoanTransform(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            3 -> collector.emit((value as ILoan?)?.isListenAndRead == true)
        }
    }
}
