package app.obderex

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import com.dorbelia.core.models.Book

class LoadMaterialCoroutine(
    private val request: suspend (String) -> Unit,
    private val book: Book,
    private val loadingState: MutableState<Boolean>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * loadingState is cleared on both success and failure. Any Throwable from request other
     * than cancellation is swallowed.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            request(book.materialId)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            e.message
        } finally {
            loadingState.value = false
        }
    }
}
