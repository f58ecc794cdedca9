package app.reader

import kotlinx.coroutines.CoroutineScope

/** Lays the reader's shown pages out again (after the configuration changed). */
class ReaderRefreshTask(private val viewModel: ReaderViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.renderVisible()
    }
}
