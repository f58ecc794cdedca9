package Y5

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import app.dorbelia.prefs.FlowHolder
import app.search2.SearchViewModel
import app.ui.state.ErrorState
import com.dorbelia.core.models.AutoCompleteSearchBook
import com.dorbelia.core.models.SearchSuggestionsRes

/**
 * The content of SearchScaffold's page (composer, changed): the query field ([textState], typed text also goes to the
 * view model for suggestions), the suggestions of [suggestionsState] (a tap puts that search into [resultsState]), then
 * [content].
 */
class SearchScaffoldContent(
    private val viewModel: SearchViewModel, private val textState: ErrorState, private val topBar: L0.a_2,
    private val filterState: ErrorState, private val suggestionsState: androidx.compose.runtime.MutableState<*>, private val resultsState: androidx.compose.runtime.MutableState<*>,
    private val navController: androidx.navigation.NavController, private val optionsState: ErrorState, private val selectionState: ErrorState,
    private val firstFlagState: ErrorState, private val secondFlagState: ErrorState, private val sheetState: B0.f0_2,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope, private val materialsState: androidx.compose.runtime.MutableState<*>, private val booksState: androidx.compose.runtime.MutableState<*>,
    private val recentState: androidx.compose.runtime.MutableState<*>, private val loadingState: androidx.compose.runtime.MutableState<*>, private val resultFlowState: androidx.compose.runtime.MutableState<*>,
    private val content: L0.a_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextField(textState.state.value as String? ?: "", {
            textState.setValue(it)
            viewModel.searchText.value = it
        })
        (suggestionsState.value as? SearchSuggestionsRes<*>)?.suggestions.orEmpty().filterIsInstance<AutoCompleteSearchBook>().forEach { book ->
            TextButton(onClick = {
                textState.setValue(book.text)
                @Suppress("UNCHECKED_CAST")
                (resultsState as androidx.compose.runtime.MutableState<Any?>).value = FlowHolder(viewModel.searchResults(book, false))
            }) { Text(book.text) }
        }
        content.invoke(composer, 0)
        return Unit
    }
}
