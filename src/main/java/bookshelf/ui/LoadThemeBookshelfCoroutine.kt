/*
 * Follows the same flow as the shelf loader, but for themes. A selected theme additionally
 * launches a search restricted to the material ids of its preview books, which runs alongside the
 * filter rebuild.
 */
package bookshelf.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.ThemeBookshelf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.SearchArgumentsCoroutine
import search.SearchViewModel
import kotlin.coroutines.Continuation

// Selects the theme named by the route's "themeId" argument, loads its preview books and starts a search with its filters.
class LoadThemeBookshelfCoroutine(
    private val context: NavBackStackEntry,
    private val themesState: MutableState<List<ThemeBookshelf>>,
    private val selectedThemeState: MutableState<ThemeBookshelf?>,
    private val viewModel: SearchViewModel,
    private val searchFilterState: MutableState<Any?>
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // An absent bundle or key gives an empty id, which keeps whatever theme is already
        // selected.
        val str = context.arguments?.getString("themeId") ?: ""

        if (str.length > 0) {
            // No match sets the selection to null, which skips both the search and the filter
            // update below.
            selectedThemeState.value = themesState.value.asSequence()
                .firstOrNull { it.id == str }
        }

        val selectedTheme = selectedThemeState.value
        if (selectedTheme != null) {
            val previewMaterial = selectedTheme.previewMaterial
            val materialIds = previewMaterial.map { it.materialId }
            // A single filter maps the MaterialId key to the id list. For example, previews with
            // ids 4 and 9 give [4, 9], and an empty preview list gives an empty list.
            val arguments = SearchArguments(filters = mapOf(FilterType.MaterialId.key to materialIds))

            // Launched in the view model's scope, not the caller's, so the search keeps running
            // after this body returns and is not cancelled with it.
            viewModel.viewModelScope.launch(block = SearchArgumentsCoroutine(viewModel, arguments, null))

            // Runs right after the launch, without waiting for that search to finish.
            searchFilterState.value = viewModel.buildFilters("", isInitialSearch = true, appSearchFilters = selectedTheme.appSearchFilters)
        }
        return Unit
    }
}
