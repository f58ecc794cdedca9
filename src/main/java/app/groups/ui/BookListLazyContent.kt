/*
 * Builds the body of a lazy list as two stacked items, a ReaderTab followed by a GroupStatsItem,
 * from one bundle of callbacks and Compose state captured at construction. Passing an instance
 * where a LazyListScope receiver lambda is expected runs invoke, which adds both items in that
 * fixed order.
 */
package app.groups.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.group.GroupViewModel
import app.navigation.Navigator
import kotlinx.coroutines.CoroutineScope

/**
 * Holds its constructor values unchanged and only forwards them: scope, store, onRetry,
 * statsState, showEmpty, selectedState and listSpacing reach only the first item, navigator and
 * errorState reach only the second, and the rest go to both.
 */
class BookListLazyContent(
    private val viewModel: GroupViewModel,
    private val scope: CoroutineScope,
    private val store: B0.f0_2,
    private val onRetry: (Unit) -> Unit,
    private val statsState: MutableState<Any?>,
    private val bookCounts: Map<String, Int?>,
    private val isLoading: Boolean,
    private val onBookClick: (String?) -> Unit,
    private val onFilterChange: (String?) -> Unit,
    private val onSortChange: (Any?) -> Unit,
    private val itemContent: (Any?, Any?) -> Unit,
    private val showEmpty: Boolean,
    private val selectedState: MutableState<String?>,
    private val listSpacing: State<Any?>,
    private val titleStateHolder: MutableState<String?>,
    private val searchState: MutableState<Any?>,
    private val filterState: MutableState<Any?>,
    private val navigator: Navigator,
    private val errorState: MutableState<Any?>,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // Added first, so within this block it always sits above the stats item.
        lazyListScope.item {
            ReaderTab(
                viewModel = viewModel,
                scope = scope,
                store = store,
                onRetry = onRetry,
                statsState = statsState,
                bookCounts = bookCounts,
                isLoading = isLoading,
                onBookClick = onBookClick,
                onFilterChange = onFilterChange,
                onSortChange = onSortChange,
                itemContent = itemContent,
                showEmpty = showEmpty,
                selectedState = selectedState,
                listSpacing = listSpacing,
                titleStateHolder = titleStateHolder,
                searchState = searchState,
                filterState = filterState,
            )
        }
        // Receives the same MutableState objects as ReaderTab under other parameter names, so a
        // value written through either composable is visible to the other on its next
        // recomposition.
        lazyListScope.item {
            GroupStatsItem(
                viewModel = viewModel,
                pinMap = bookCounts,
                onPin = onBookClick,
                isAdmin = isLoading,
                onUnpin = onFilterChange,
                onRemove = onSortChange,
                itemContent = itemContent,
                navigator = navigator,
                errorState = errorState,
                mapState = titleStateHolder,
                listState = searchState,
                enabledState = filterState,
            )
        }
    }
}
