package Y5

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.dorbelia.prefs.FlowHolder
import app.filters.AgeSortFilterContent
import app.search2.SearchViewModel
import app.ui.state.ErrorState
import com.dorbelia.core.models.AutoCompleteSearchBook
import com.dorbelia.core.models.SearchSuggestionsRes

/**
 * The content of SearchScaffold's page (composer, changed): the query field ([searchText], typed text also goes to the
 * view model for suggestions; the keyboard's Search key shows its results), the suggestions of [suggestions] (a tap puts that search into [resultsHolder]), then
 * the filter button with the age, language and sort chips, then [content]. A tap also opens the results destination, whose book list reads [resultsHolder]. The parameters keep SearchScaffold's order; each is named after what the search screen passes in that
 * place (SearchScreen -> ComposeScreenLambda -> AppNavGraph -> Search/BookNavGraph -> SearchScaffold).
 */
class SearchScaffoldContent(
    private val viewModel: SearchViewModel, private val filterOptions: ErrorState, private val topBar: L0.a_2,
    private val searchText: ErrorState, private val resultsHolder: androidx.compose.runtime.MutableState<*>,
    private val suggestions: androidx.compose.runtime.MutableState<*>,
    private val navController: androidx.navigation.NavController, private val filters: ErrorState,
    private val filterSelection: ErrorState, private val firstFlag: ErrorState, private val secondFlag: ErrorState,
    private val sheetState: B0.f0_2, private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val libraryState: androidx.compose.runtime.MutableState<*>,
    private val recentSearches: androidx.compose.runtime.MutableState<*>,
    private val dialogState: androidx.compose.runtime.MutableState<*>,
    private val loadingState: androidx.compose.runtime.MutableState<*>,
    private val secondDialogState: androidx.compose.runtime.MutableState<*>,
    private val content: L0.a_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        /** Shows the results of [book] (a picked suggestion), or of the typed text when null. */
        fun showResults(book: AutoCompleteSearchBook?, again: Boolean = false) {
            @Suppress("UNCHECKED_CAST")
            (resultsHolder as androidx.compose.runtime.MutableState<Any?>).value = FlowHolder(viewModel.searchResults(book, again))
            navController.navigate(k6.Destinations.SEARCH_RESULTS_ROUTE)
        }
        TextField(searchText.state.value as String? ?: "", {
            searchText.setValue(it)
            viewModel.searchText.value = it
        }, keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { showResults(null) }))
        (suggestions.value as? SearchSuggestionsRes<*>)?.suggestions.orEmpty().filterIsInstance<AutoCompleteSearchBook>().forEach { book ->
            TextButton(onClick = {
                searchText.setValue(book.text)
                showResults(book)
            }) { Text(book.text) }
        }
        // the filter button shows the first commit's age and sort chips (AgeSortFilterContent 1 and 3) over the view
        // model's filters and sort; Apply searches the last query again with them
        val showFilters = remember { mutableStateOf(false) }
        TextButton(onClick = { showFilters.value = !showFilters.value }, modifier = Modifier.testTag("searchFilterButton")) { Text("Filter") }
        if (showFilters.value) {
            Text(stringResource(2131952066))
            AgeSortFilterContent(Modifier, through(filters) { @Suppress("UNCHECKED_CAST") viewModel.filtersState.p(it as Map<com.dorbelia.core.models.FilterType, List<Any?>>) }, 1).invoke(currentComposer, 0)
            // the first commit's language section (LanguageFilterItems) over the languages of the last results' facet
            Text(stringResource(2131952658))
            val languages = viewModel.resultsState.value?.firstOrNull()?.facets?.language?.keys?.toList().orEmpty()
            @Suppress("UNCHECKED_CAST")
            app.filters.LanguageFilterItems(app.login.ui.languageFilterOptions(languages, viewModel.context)(), Modifier,
                through(filters) { viewModel.filtersState.p(it as Map<com.dorbelia.core.models.FilterType, List<Any?>>) } as androidx.compose.runtime.MutableState<Map<com.dorbelia.core.models.FilterType, List<String>>>, 1)()
            Text(stringResource(2131953936))
            AgeSortFilterContent(Modifier, through(filterSelection) { @Suppress("UNCHECKED_CAST") viewModel.sortState.p(it as Pair<com.dorbelia.core.models.Sort, com.dorbelia.core.models.SortOrder>) }, 3).invoke(currentComposer, 0)
            TextButton(onClick = {
                showFilters.value = false
                showResults(null, again = true)
            }) { Text("Apply") }
        }
        content.invoke(composer, 0)
        return Unit
    }
}

/** [state]'s value, whose change is handed to [push] (the view model's subject, which [state] follows). */
private fun through(state: ErrorState, push: (Any?) -> Unit) = object : androidx.compose.runtime.MutableState<Any?> {
    override fun getValue(): Any? = state.state.value
    override fun setValue(value: Any?) = push(value)
}
