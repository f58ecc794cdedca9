package app.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.dorbelia.prefs.FlowHolder
import app.dorbelia.prefs.Optional
import app.filters.FilteredBookList
import app.filters.ViewedBooksSection
import app.search2.SearchViewModel
import app.ui.state.ErrorState
import com.dorbelia.core.models.AutoCompleteSearchBook
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.SearchSuggestionsRes
import k6.Destinations
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The Search tab inside the app theme (composer, changed): the profile and help buttons, then the tab's own
 * navigation from [startRoute]. The search page has the query field ([searchText], typed text goes to the view model
 * for suggestions), the suggestions, the recent searches and the viewed books; Search, a suggestion or a recent search
 * puts a new search into [resultsState] and opens the results page, the paged results ([FilteredBookList]).
 */
class SearchScreenContent(
    private val navController: NavHostController, private val startRoute: String, private val bookViewModel: app.account.BookViewModel?,
    private val onProfileClick: wc.a_2, private val onHelpClick: wc.a_2, private val avatarState: D0.X0_2,
    private val profileState: D0.X0_2, private val enabledState: D0.X0_2, private val accountState: D0.X0_2,
    private val viewModel: SearchViewModel, private val filterOptions: ErrorState, private val libraryState: D0.X0_2,
    private val recentSearches: D0.X0_2, private val dialogState: D0.X0_2, private val loadingState: D0.X0_2,
    private val secondDialogState: D0.X0_2, private val searchText: ErrorState, private val suggestions: D0.X0_2,
    private val filters: ErrorState, private val filterSelection: ErrorState, private val firstFlag: ErrorState,
    private val secondFlag: ErrorState, private val sheetState: B0.f0_2, private val coroutineScope: CoroutineScope,
    private val openElriDex: wc.l_2, private val bookList: D0.X0_2, private val refreshingState: D0.X0_2,
    private val resultList: D0.X0_2, private val materialStates: D0.X0_2, private val derivedState: D0.X0_2,
    private val resultsState: D0.a0_2,
) : (Any?, Any?) -> Any? {

    private val getCoverUrl = wc.l_2 { isbn -> viewModel.coverUtil.coverUrl(isbn as String) }

    /** The view model's loan check of the listed books (SearchViewModel.checkLoanStatuses), as a suspending reference. */
    @Suppress("UNCHECKED_CAST")
    private val checkLoanStatuses = wc.p_2 { isbns, continuation ->
        viewModel::checkLoanStatuses.startCoroutineUninterceptedOrReturn(isbns as List<String>, continuation as Continuation<Unit>)
    }

    private fun showResults(book: AutoCompleteSearchBook?) {
        resultsState.value = FlowHolder(viewModel.searchResults(book, false))
        navController.navigate(Destinations.SEARCH_RESULTS_ROUTE)
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column {
            Row {
                TextButton(onClick = { onProfileClick() }) { Text("Profile") }
                TextButton(onClick = { onHelpClick() }) { Text("Help") }
            }
            if (loadingState.value == true || refreshingState.value == true) Text("Loading")
            NavHost(navController, startRoute) {
                composable("search") { searchPage() }
                composable(Destinations.SEARCH_RESULTS_ROUTE) { resultsPage() }
            }
        }
        return Unit
    }

    private fun searchPage() {
        val text = searchText.state.value as String? ?: ""
        TextField(text, {
            searchText.setValue(it)
            viewModel.searchText.value = it
        })
        TextButton(onClick = { showResults(null) }) { Text("Search") }
        (suggestions.value as? SearchSuggestionsRes<*>)?.suggestions.orEmpty().filterIsInstance<AutoCompleteSearchBook>().forEach { book ->
            TextButton(onClick = {
                searchText.setValue(book.text)
                showResults(book)
            }) { Text(book.text) }
        }
        (recentSearches.value as? List<*>).orEmpty().filterIsInstance<String>().forEach { query ->
            TextButton(onClick = {
                searchText.setValue(query)
                viewModel.searchText.value = query
                showResults(null)
            }) { Text(query) }
        }
        val profile = ((profileState.value as? Optional<*>)?.value ?: profileState.value) as? BaseProfile
        if (profile != null) {
            ViewedBooksSection(
                filters, getCoverUrl, openElriDex, (bookList.value as? List<*>).orEmpty(), wc.a_2 { showResults(null) },
                enabledState.value != false, false, profile, onProfileClick, currentComposer as D0.o, 0,
            )
        }
    }

    private fun resultsPage() {
        val composer = currentComposer as D0.o
        FilteredBookList(
            resultsState, getCoverUrl, openElriDex, checkLoanStatuses, (materialStates.value as? Map<*, *>).orEmpty(),
            p0.y_2.a(0, 0, 3, composer), enabledState.value != false, filters, false,
            wc.a_2 { filters.setValue(viewModel.defaultFilters); viewModel.filters.value = viewModel.defaultFilters; showResults(null) },
            composer, 0,
        )
    }
}
