package app.flows

import app.reader.ReaderViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

/**
 * A flow of the reader view model over [upstream]; [kind] 3: for each material id, the saved
 * audiobook progress of that material as it changes (null while there is none).
 */
class ReaderStateFlow(
    private val upstream: Flow<Any>,
    private val viewModel: ReaderViewModel,
    private val kind: Int,
) : Flow<Any?> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            3 -> upstream.flatMapLatest { materialId ->
                viewModel.bookProgressRepository.observeUserProgress(materialId as String).asFlow().map { it.value }
            }.collect(collector)
        }
    }
}
