package app.obderex

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import com.dorbelia.core.models.Book

class CheckMaterialCoroutine(
    private val request: suspend (String) -> Unit,
    private val book: Book,
    private val loadingState: MutableState<Boolean>,
) : suspend (Gc.D_2) -> Unit {
    /**
     * loadingState is cleared on both success and failure. Any Throwable from request other
     * than cancellation is swallowed.
     */
    override suspend fun invoke(scope: Gc.D_2) {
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
