/*
 * Builds the body of one navigation destination as an object that implements a four-argument
 * function type, so an instance can be passed wherever that kind of content function is expected.
 * Every state holder, view model, callback and the coroutine scope comes in through the
 * constructor, and invoke only reads them. Each invoke first builds two content lambdas and then
 * hands them, with most of the captured values, to SearchScaffold. The search view model,
 * contentState and listState go to both ScreenContentLambda and SearchScaffold, so both work on
 * the same holders.
 */
package app.filters

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.account.BookViewModel
import app.compose.ComposableLambdas
import app.reader.ui.ScreenContentLambda
import app.search2.SearchViewModel
import app.state.ErrorState
import app.ui.screens.GroupScreenContent
import app.ui.state.BookDataStore
import kotlinx.coroutines.CoroutineScope

// Content of a navigation destination: wraps the group and screen content in
// keyed composable lambdas and hands them, with the captured state, to SearchScaffold.
class BookNavGraph(
    val navController: NavController,
    val selectionState: MutableState<*>,
    val sessionStore: BookViewModel,
    val onItemClick: () -> Unit,
    val onDismiss: () -> Unit,
    val screenState: MutableState<*>,
    val headerState: MutableState<*>,
    val footerState: MutableState<*>,
    val repository: SearchViewModel,
    val contentState: MutableState<*>,
    val onEvent: (SearchResultContentListTab) -> Unit,
    val listState: ErrorState,
    val filterState: MutableState<*>,
    val sortState: MutableState<*>,
    val savedState: State<*>,
    val pagerState: MutableState<*>,
    val resultScope: ErrorState,
    val focusState: MutableState<*>,
    val lazyState: ErrorState,
    val gridState: ErrorState,
    val scrollState: ErrorState,
    val dialogScope: ErrorState,
    val transitionSpec: BookDataStore,
    val dispatcherProvider: CoroutineScope,
    val loadingState: MutableState<*>,
    val errorState: MutableState<*>,
    val emptyState: MutableState<*>,
    val retryState: MutableState<*>,
    val toggleState: MutableState<*>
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
        // Wraps GroupScreenContent, built from the navigation controller, the session view model,
        // both callbacks and four state holders, under a fixed integer key; this becomes the first
        // of SearchScaffold's two trailing content arguments.
        val groupContent = ComposableLambdas.rememberLambda(
            -1032459212,
            GroupScreenContent(
                navController,
                selectionState,
                sessionStore,
                onItemClick,
                onDismiss,
                screenState,
                headerState,
                footerState
            ),
            composer
        )
        // This lambda is built from the search view model, the tab event callback and the content,
        // filter, sort and saved state; it is the last argument before composer.
        val screenContent = ComposableLambdas.rememberLambda(
            -397276548,
            ScreenContentLambda(
                repository,
                contentState,
                onEvent,
                listState,
                filterState,
                sortState,
                savedState
            ),
            composer
        )

        // Arguments are positional, so swapping two holders of the same type still compiles but
        // gives each one to the wrong SearchScaffold parameter.
        SearchScaffold(
            pagerState,
            repository,
            resultScope,
            listState,
            contentState,
            focusState,
            navController,
            lazyState,
            gridState,
            scrollState,
            dialogScope,
            transitionSpec,
            dispatcherProvider,
            loadingState,
            errorState,
            emptyState,
            retryState,
            toggleState,
            groupContent,
            screenContent,
            composer
        )
    }
}
