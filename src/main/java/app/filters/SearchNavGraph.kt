/*
 * Builds a second destination body in the same shape: a four-argument function object whose
 * constructor holds every state holder, view model, callback and scope, which invoke only reads.
 * Each invoke builds the screen and shelf lambdas first, then passes them to SearchScaffold as its
 * trailing content arguments. navController, bookViewModel and uiState reach both lambdas.
 * scopeHolder, the search view model, listState, filterState and sortState reach both
 * BookShelfContent and SearchScaffold.
 */
package app.filters

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.account.BookViewModel
import app.compose.ComposableLambdas
import app.reader.ui.ScreenContentLambda
import app.search2.SearchViewModel
import app.state.ErrorState
import app.ui.state.BookDataStore
import bookshelf.ui.BookShelfContent
import kotlinx.coroutines.CoroutineScope

// Content of a navigation destination: wraps the screen and shelf content in
// keyed composable lambdas and hands them, with the captured state, to SearchScaffold.
class SearchNavGraph(
    val navController: NavController,
    val bookViewModel: BookViewModel,
    val onItemClick: () -> Unit,
    val onDismiss: () -> Unit,
    val screenState: MutableState<*>,
    val uiState: MutableState<*>,
    val extraState: MutableState<*>,
    val scopeHolder: ErrorState,
    val repository: SearchViewModel,
    val onEvent: (SearchResultContentListTab) -> Unit,
    val listState: ErrorState,
    val pagerState: MutableState<*>,
    val filterState: MutableState<*>,
    val sortState: MutableState<*>,
    val searchState: MutableState<*>,
    val dialogState: MutableState<*>,
    val resultScope: ErrorState,
    val focusState: MutableState<*>,
    val lazyState: ErrorState,
    val gridState: ErrorState,
    val scrollState: ErrorState,
    val transitionSpec: BookDataStore,
    val dispatcherProvider: CoroutineScope,
    val loadingState: MutableState<*>,
    val errorState: MutableState<*>,
    val emptyState: MutableState<*>,
    val retryState: MutableState<*>
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * composer is passed to both rememberLambda calls and to SearchScaffold, so all three share
     * the caller's composer.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Here ScreenContentLambda gets the navigation controller, the book view model, both
        // callbacks and three state holders, not the search values it gets in BookNavGraph.
        val screenContent = ComposableLambdas.rememberLambda(
            -639301109,
            ScreenContentLambda(
                navController,
                bookViewModel,
                onItemClick,
                onDismiss,
                screenState,
                uiState,
                extraState
            ),
            composer
        )
        // BookShelfContent takes the largest set of captured values, including pagerState, which
        // this class does not pass to SearchScaffold.
        val shelfContent = ComposableLambdas.rememberLambda(
            -616293805,
            BookShelfContent(
                scopeHolder,
                repository,
                onEvent,
                listState,
                navController,
                bookViewModel,
                pagerState,
                filterState,
                sortState,
                searchState,
                uiState
            ),
            composer
        )

        // The argument order differs from BookNavGraph's call: dialogState comes first and
        // scopeHolder and sortState sit in other slots, so any edit must be checked against
        // SearchScaffold's parameter order.
        SearchScaffold(
            dialogState,
            repository,
            resultScope,
            listState,
            filterState,
            focusState,
            navController,
            lazyState,
            gridState,
            scopeHolder,
            scrollState,
            transitionSpec,
            dispatcherProvider,
            loadingState,
            errorState,
            emptyState,
            sortState,
            retryState,
            screenContent,
            shelfContent,
            composer
        )
    }
}
