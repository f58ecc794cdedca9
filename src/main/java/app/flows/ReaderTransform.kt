package app.flows

import app.reader.ReaderViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

/**
 * A transformLatest body of the reader view model; [kind] 6: for each loan, the visible content
 * rects of the reader's state as they change.
 */
class ReaderTransform(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: ReaderViewModel,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            6 -> collector.emitAll(viewModel.uiState.asFlow().map { it.visibleContentRects })
        }
    }
}
