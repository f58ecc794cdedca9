package app.obderex

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.Book

class LoadMaterialCoroutine(
    private val request: suspend (String) -> Unit,
    private val book: Book,
    private val loadingState: MutableState<Boolean>,
) {
    /**
     * loadingState is cleared on both success and failure. Any Throwable from request is
     * swallowed.
     */
    suspend fun run() {
        try {
            request(book.materialId)
        } catch (e: Throwable) {
            e.message
        } finally {
            loadingState.value = false
        }
    }
}
