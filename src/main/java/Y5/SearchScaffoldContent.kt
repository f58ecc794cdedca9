package Y5

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import app.dorbelia.prefs.FlowHolder
import app.search2.SearchViewModel
import app.ui.state.ErrorState
import com.dorbelia.core.models.AutoCompleteSearchBook
import com.dorbelia.core.models.SearchSuggestionsRes

/**
 * The content of SearchScaffold's page (composer, changed): the query field ([searchText], typed text also goes to the
 * view model for suggestions; the keyboard's Search key shows its results), the suggestions of [suggestions] (a tap puts that search into [resultsHolder]), then
 * [content]. A tap also opens the results destination, whose book list reads [resultsHolder]. The parameters keep SearchScaffold's order; each is named after what the search screen passes in that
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
        fun showResults(book: AutoCompleteSearchBook?) {
            @Suppress("UNCHECKED_CAST")
            (resultsHolder as androidx.compose.runtime.MutableState<Any?>).value = FlowHolder(viewModel.searchResults(book, false))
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
        content.invoke(composer, 0)
        return Unit
    }
}
