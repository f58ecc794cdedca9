/*
 * Adds three destinations to a NavGraphBuilder: the literal "about_book" route and the routes held
 * in LogEvent.screenContentRoute and LogEvent.shelfScreenRoute. Each destination's content is a
 * function object that captures part of the parameters. The about_book content takes almost all of
 * them. shelfState and groupState reach only ScreenContentLambda2. Because composable() is a
 * NavGraphBuilder extension, this must run inside a NavHost graph builder block.
 */
package app.obderex

import D0.X0_2
import D0.a0_2
import D0.h0_2
import app.elridex.ElriDexViewModel
import app.logging.LogEvent
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** Registers the about-book navigation routes. */
internal fun NavGraphBuilder.registerRootRoutes(
    navController: X0_2, onBack: () -> Unit, navigator: NavController,
    bookcaseState: a0_2, viewModel: ElriDexViewModel,
    onSelectBook: (Any?) -> Unit, onAction: (Any?, Any?) -> Unit,
    onShelf: (Any?) -> Unit, onGroup: (Any?) -> Unit, isExpanded: Boolean,
    onOpen: (Any?) -> Unit, searchQuery: h0_2, onSearch: (Any?) -> Unit,
    listState: a0_2, onCancel: (Any?) -> Unit, onRefresh: () -> Unit, onDismiss: () -> Unit,
    sheetState: a0_2, filterState: a0_2, sortOrder: h0_2,
    selectedTab: h0_2, drawerController: X0_2,
    detailsState: h0_2, scrollState: h0_2,
    expandedState: h0_2, dialogState: a0_2,
    pageState: h0_2, toastState: a0_2,
    refreshState: a0_2, menuState: a0_2, searchState: a0_2,
    selectionState: a0_2, shelfState: a0_2,
    groupState: a0_2,
) {
        // Book details
        composable("about_book", content = ElriDexComposable(
                navController = navController, onBack = onBack, navigator = navigator, bookcaseState = bookcaseState,
                viewModel = viewModel, onSelectBook = onSelectBook, onAction = onAction, onShelf = onShelf, onGroup = onGroup,
                isExpanded = isExpanded, onOpen = onOpen, searchQuery = searchQuery, onSearch = onSearch, listState = listState,
                onCancel = onCancel, onRefresh = onRefresh, onDismiss = onDismiss, sheetState = sheetState, filterState = filterState,
                sortOrder = sortOrder, selectedTab = selectedTab, drawerController = drawerController, detailsState = detailsState,
                scrollState = scrollState, expandedState = expandedState, dialogState = dialogState, pageState = pageState,
                toastState = toastState, refreshState = refreshState, menuState = menuState, searchState = searchState, selectionState = selectionState,
            ))

        // The arguments are positional, so their order must match ScreenContentLambda2's
        // constructor. This is the only destination that receives shelfState and groupState.
        composable(LogEvent.screenContentRoute, content = ScreenContentLambda2(
                bookcaseState, navigator, viewModel, shelfState, sheetState, groupState,
            ))

        // listState and sheetState are the same holder objects given to about_book, so this screen
        // and the book details screen share them. Writes made on one destination are visible on
        // the other.
        composable(LogEvent.shelfScreenRoute, content = ShelfScreenLambda(viewModel, onGroup, listState, navigator, sheetState))
}
