/*
 * Connects a genre shelf to AccountLinkScreens.SearchFilterSheet. Each composition reuses a
 * remembered ShelfSheetAction built from the view model, shelf, filter and top and bottom states.
 * It also reuses a remembered filter-change callback that runs searchLoader with the shelf's
 * query. The remaining constructor values go to the sheet unchanged.
 */
package bookshelf.ui

import actions.ShelfSheetAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.account.ui.AccountLinkScreens
import app.firebase.FirebaseProject
import app.library.viewmodel.SearchViewModel
import app.ui.support.ErrorState
import com.dorbelia.core.models.GenreShelf
import com.dorbelia.core.models.PreviewBook
import theme.ShelfColors

private class GenreShelfScaffold(
    private val host: Lc.e_2,
    private val sheetConfig: B0.f0_2,
    private val pageFilter: ErrorState,
    private val viewModel: SearchViewModel,
    private val shelf: GenreShelf,
    private val topState: ErrorState,
    private val bottomState: ErrorState,
    private val bodyState: ErrorState,
    private val bookMap: Map<String, PreviewBook>,
    private val sortState: Pair<String, Boolean>,
    private val state: FirebaseProject,
    private val colors: ShelfColors,
    private val isRefreshing: Boolean,
    private val showPrices: Boolean,
    private val showSearch: Boolean,
    private val searchLoader: suspend (String?, Map<String, PreviewBook>, Boolean, Boolean, Boolean) -> Any?,
    private val onSearch: () -> Unit,
    private val lazyState: D0.a0_2,
) {
    @Composable
    operator fun invoke() {
        // The action is rebuilt only when one of these five keys changes. lazyState is not a key,
        // so a new lazyState on its own keeps the earlier action and the lazyState it was built
        // with.
        val sheetAction = remember(viewModel, shelf, pageFilter, topState, bottomState) {
            ShelfSheetAction(viewModel, shelf, pageFilter, topState, bottomState, lazyState)
        }
        // Keyed on loader and shelf, so the bound invoke always searches with the current shelf's
        // appSearchQuery.
        val sheetContent = remember(searchLoader, shelf) {
            SearchStateCollector(searchLoader, shelf)::invoke
        }
        // The sort button is turned off and an empty header list is passed, whatever the
        // constructor received.
        AccountLinkScreens.SearchFilterSheet(
            host,
            sheetConfig,
            pageFilter,
            sheetAction,
            bodyState,
            topState,
            bottomState,
            bookMap,
            sortState = sortState,
            showSortButton = false,
            uiState = state,
            headerItems = emptyList(),
            colors = colors,
            isRefreshing = isRefreshing,
            showPrices = showPrices,
            showSearch = showSearch,
            onFilterChange = sheetContent,
            onSearch = onSearch,
        )
    }

}
