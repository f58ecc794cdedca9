/*
 * Runs as a coroutine body with no suspension points. It picks the selected shelf from the route
 * argument and, when a shelf is selected, rebuilds the search filters from that shelf.
 */
package bookshelf.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.dorbelia.core.models.StandardBookshelf
import kotlinx.coroutines.CoroutineScope
import search.SearchViewModel
import kotlin.coroutines.Continuation

// Selects the shelf named by the route's "shelfId" argument and starts a search with its filters.
class LoadBookshelfCoroutine(
    private val context: NavBackStackEntry,
    private val shelvesState: MutableState<List<StandardBookshelf>>,
    private val selectedBookshelfState: MutableState<StandardBookshelf?>,
    private val viewModel: SearchViewModel,
    private val searchFilterState: MutableState<Any?>
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Never suspends, so it finishes on its first run and the continuation is unused.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // A missing argument bundle or key becomes an empty id, which leaves the current selection
        // untouched.
        val shelfId = context.arguments?.getString("shelfId") ?: ""

        if (shelfId.length > 0) {
            // An id with no matching shelf clears the selection to null. For example, shelfId "x"
            // with shelves "a" and "b" selects nothing, and the filter rebuild below is skipped.
            selectedBookshelfState.value = shelvesState.value.firstOrNull { it.id == shelfId }
        }

        val selectedShelf = selectedBookshelfState.value
        if (selectedShelf != null) {
            val filters = selectedShelf.appSearchFilters
            // The query is empty and isInitialSearch is true, so the shelf's own filters alone
            // define the search.
            searchFilterState.value = viewModel.buildFilters("", isInitialSearch = true, appSearchFilters = filters)
        }

        return Unit
    }
}
