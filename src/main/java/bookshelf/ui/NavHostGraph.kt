/*
 * Builds the bookshelf navigation graph by registering four composable destinations on the given
 * builder. Each destination object is created once per graph build and receives references to the
 * same state holders, view models and callbacks, so a value one screen writes is seen by the
 * others that hold it. Each destination is wrapped in composableLambdaInstance under its own key
 * before registration.
 */
package bookshelf.ui

import app.account.BookViewModel
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import routes.RouteBookshelf
import screens.HomeRouteDestination
import screens.NavRouteDestination
import search.SearchViewModel
import state.ScreenStateHolder

/**
 * Holds only references. Nothing is read from these holders here; they are handed on to the
 * destinations.
 */
class NavHostGraph(
    private val themeState: MutableState<Any?>,
    private val bookshelfIdState: MutableState<Any?>,
    private val searchQueryState: MutableState<Any?>,
    private val shelvesState: MutableState<Any?>,
    private val booksState: MutableState<Any?>,
    private val filtersState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val scrollState: MutableState<Any?>,
    private val uiState: MutableState<Any?>,
    private val genresState: MutableState<Any?>,
    private val libraryState: MutableState<Any?>,
    private val userState: MutableState<Any?>,
    private val searchFilterState: MutableState<Any?>,
    private val showDialogState: State<Boolean>,
    private val selectedThemeState: State<Any?>,
    private val selectedBookshelfState: ScreenStateHolder,
    private val pagerState: ScreenStateHolder,
    private val appContext: Context,
    private val viewModel: SearchViewModel,
    private val repository: BookViewModel,
    private val navController: NavHostController,
    private val onCloseCallback: () -> Unit,
    private val onRetryCallback: () -> Unit,
    private val onDismissCallback: () -> Unit,
    private val onBookClickCallback: (Any?) -> Unit,
    private val onGenreClickCallback: (Any?) -> Unit
) : (NavGraphBuilder) -> Unit {
    /**
     * Routes are added in this order: the literal "library", then RouteBookshelf.library,
     * RouteBookshelf.home and RouteBookshelf.nav.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The only destination given the dialog flag, genres, sort and ui state, and the one that
        // receives the widest set of shared holders.
        val libraryDestination = LibraryComposableDestination(
            themeState,
            repository,
            showDialogState,
            navController,
            onCloseCallback,
            onRetryCallback,
            viewModel,
            onDismissCallback,
            bookshelfIdState,
            searchQueryState,
            shelvesState,
            booksState,
            filtersState,
            onBookClickCallback,
            selectedBookshelfState,
            sortState,
            scrollState,
            onGenreClickCallback,
            uiState,
            genresState,
            libraryState,
            userState,
            searchFilterState
        )
        // composableLambdaInstance wraps the Function4 so the navigation library can call it with
        // the entry's animation scope and composer.
        navGraphBuilder.composable("library", content = composableLambdaInstance(-446733016, true, libraryDestination))

        // Receives the same shelf list, selection holder and search filter state instances as the
        // "library" destination.
        val libraryRouteDestination = LibraryRouteDestination(
            shelvesState,
            themeState,
            bookshelfIdState,
            searchQueryState,
            filtersState,
            libraryState,
            searchFilterState,
            selectedBookshelfState,
            viewModel,
            repository,
            navController,
            onCloseCallback,
            onRetryCallback,
            onDismissCallback,
            onBookClickCallback
        )
        navGraphBuilder.composable(RouteBookshelf.library, content = composableLambdaInstance(474907871, true, libraryRouteDestination))

        // The only destination given both selection holders, selectedBookshelfState and
        // selectedThemeState. It shares scrollState with the library screen.
        val homeDestination = HomeRouteDestination(
            scrollState,
            viewModel,
            themeState,
            navController,
            repository,
            onCloseCallback,
            onRetryCallback,
            onDismissCallback,
            bookshelfIdState,
            searchQueryState,
            filtersState,
            onBookClickCallback,
            selectedBookshelfState,
            selectedThemeState,
            searchFilterState,
            libraryState
        )
        navGraphBuilder.composable(RouteBookshelf.home, content = composableLambdaInstance(-590059360, true, homeDestination))

        // The only destination given the app Context and pagerState.
        val navDestination = NavRouteDestination(
            themeState,
            viewModel,
            appContext,
            booksState,
            filtersState,
            onBookClickCallback,
            selectedBookshelfState,
            pagerState,
            navController,
            userState,
            searchFilterState
        )
        navGraphBuilder.composable(RouteBookshelf.nav, content = composableLambdaInstance(-1655026591, true, navDestination))
    }
}
