/*
 * Runs one book search as the body of a coroutine, since an instance is itself a suspend function
 * that a scope's launch accepts as its block. It awaits the search task for the given text and
 * then takes one of three paths. A matching book calls the processed handler. A book of the wrong
 * kind, or no book at all, writes a pair into the dialog state. The loading flag is cleared after
 * any of these paths.
 */
package app.library.screens

import androidx.compose.runtime.MutableState
import app.booksearch.ui.SearchResult
import com.dorbelia.core.models.EvmeRiaSearchResult
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class CheckoutLoader(
    private val searchCall: (String) -> Task<SearchResult>,
    private val libraryBook: String,
    private val processedHandler: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val libraryBooks: MutableState<Pair<Int, Int>?>
) : suspend (CoroutineScope) -> Unit {

    /** As MyListDownloadJob builds it: the error state before the loading flag, and the lambda's continuation (unused). */
    @Suppress("UNCHECKED_CAST")
    constructor(searchCall: Function1<*, *>, libraryBook: String, processedHandler: Function0<*>, libraryBooks: MutableState<*>,
                isLoading: MutableState<*>, completion: Any?) : this(searchCall as (String) -> Task<SearchResult>, libraryBook,
        { processedHandler() }, isLoading as MutableState<Boolean>, libraryBooks as MutableState<Pair<Int, Int>?>)

    override suspend fun invoke(scope: CoroutineScope) {
        // Whatever the search call or await throws is caught here and dropped, so the loading flag
        // below is cleared whether the search succeeds or throws.
        runCatching {
            val result = searchCall(libraryBook).await()

            val evmeRia: EvmeRiaSearchResult? = result.book
            if (evmeRia != null) {
                if (evmeRia.isEvmeRia) {
                    processedHandler()
                } else {
                    // A found book that is not of the EvmeRia kind produces the warning title and
                    // not_physical message pair.
                    libraryBooks.value = Pair(
                        R.string.warning,
                        R.string.not_physical
                    )
                }
            } else {
                // With no book, the result's own error pair goes into the dialog state.
                libraryBooks.value =
                    result.error
            }
        }
        isLoading.value = false
    }
}
