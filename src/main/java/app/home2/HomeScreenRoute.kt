/*
 * Returns a composable navigation destination that reads the current values of several
 * MutableState holders, passes them to LibraryContent, and builds the callbacks it needs. The
 * casts (to List, FirebaseProject, Boolean and BaseProfile) run on every composition, so a state
 * holding another type throws ClassCastException there. Each callback object sits in remember,
 * keyed on the values it captures, so recomposition reuses one instance until a key changes.
 * ClickAction variants 20, 21 and 22 and ComposeHelperLambda variants 0, 1 and 2 give separate
 * callbacks built from the same navController or selectedCards.
 */
package app.home2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.account.BookViewModel
import app.firebase.FirebaseProject
import app.reader.ui.ActionCallback
import app.home.HomeViewModel
import app.home.HomeViewModelCallback
import app.obderex.ClickAction
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.ICheckoutBook
import kotlinx.coroutines.CoroutineScope

/**
 * Navigation destination content of the Home Library screen.
 *
 * Reads the list states and builds the callbacks bound to [HomeViewModel],
 * the navigation controller and the book view model, then delegates
 * rendering to [LibraryContent] with [HomeScreenContent] as its first slot.
 *
 * @param viewModel ViewModel managing the Home screen state and data.
 */
fun HomeScreenRoute(
    viewModel: HomeViewModel,
    scope: CoroutineScope,
    onBookClick: (ICheckoutBook) -> Unit,
    cardsState: MutableState<Any?>,
    onLoanAction: (Any?, Any?) -> Unit,
    navController: NavController,
    loansState: MutableState<Any?>,
    selectedCards: BookViewModel,
    onSettings: () -> Unit,
    onSearch: () -> Unit,
    filterState: MutableState<Any?>,
    onReload: () -> Unit,
    profileState: MutableState<Any?>,
    searchQueryState: MutableState<Any?>,
    reservationsState: MutableState<Any?>,
    shelfState: MutableState<Any?>,
    recentState: MutableState<Any?>,
    catalogState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    LibraryContent(
        {
            // The first argument is a slot lambda that renders HomeScreenContent with the nav
            // controller, book view model, search and reload callbacks, the view model, and the
            // profile and search-query states.
            HomeScreenContent(
                navController,
                selectedCards,
                onSearch,
                onReload,
                viewModel,
                profileState,
                searchQueryState,
            )
        },
        reservationsState.value as List<*>,
        shelfState.value as List<*>,
        recentState.value as List<*>,
        viewModel::getCoverUrl,
        remember(viewModel) { HomeViewModelCallback(viewModel, 1) },
        remember(scope, viewModel) { ActionCallback(scope, viewModel, 2) },
        remember(viewModel, scope, onBookClick, cardsState) {
            // With variant 0, each clicked item is cast to ICheckoutBook and passed to
            // startBookDownload. The handler gets cardsState as its highlight state (cast to
            // MutableState<Boolean>) and filterState as its selected-book state (cast to
            // MutableState<ErrorState?>).
            MaterialClickHandler(viewModel, scope, onBookClick, cardsState, filterState, 0)
        },
        viewModel.downloadStatusFlow,
        viewModel.loanStateFlow,
        onLoanAction,
        remember(navController) { ClickAction(navController as app.attrs.NavController, 20) },
        remember(navController) { ClickAction(navController as app.attrs.NavController, 21) },
        remember(navController) { ClickAction(navController as app.attrs.NavController, 22) },
        viewModel.loanService::canRenewLoan,
        remember(scope, viewModel) { ShelfActionLauncher(scope, viewModel, 0) },
        remember(scope, viewModel) { ShelfActionLauncher(scope, viewModel, 1) },
        viewModel::processReservation,
        viewModel::canLoan,
        loansState,
        cardsState,
        catalogState.value as FirebaseProject,
        remember(selectedCards) { ComposeHelperLambda(selectedCards, 0) },
        loadingState.value as Boolean,
        remember(selectedCards) { ComposeHelperLambda(selectedCards, 1) },
        remember(selectedCards) { ComposeHelperLambda(selectedCards, 2) },
        profileState.value as BaseProfile,
        onSettings,
        onSearch,
        filterState,
    )
}
