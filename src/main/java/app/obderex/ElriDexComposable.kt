/*
 * Supplies the body of the "about_book" destination by forwarding every callback and state holder
 * it was built with into connectivityContent. Navigation composes it with a scope and a back-stack
 * entry. The back action is a ScreenLambda3 built from bookcaseState, onBack, navigator and the
 * constant 4. The body is a BookDetailContent that receives the view model and the remaining
 * callbacks and states. Nothing is computed or stored beyond the constructor values.
 */
package app.obderex

import D0.X0_2
import D0.a0_2
import D0.h0_2
import androidx.compose.runtime.Composable
import app.elridex.ElriDexViewModel
import app.ui.connectivityContent
import app.ui.screens.ScreenLambda3
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/** Content of the about_book route. */
internal class ElriDexComposable(
    private val navController: X0_2, private val onBack: () -> Unit, private val navigator: NavController,
    private val bookcaseState: a0_2, private val viewModel: ElriDexViewModel,
    private val onSelectBook: (Any?) -> Unit, private val onAction: (Any?, Any?) -> Unit,
    private val onShelf: (Any?) -> Unit, private val onGroup: (Any?) -> Unit, private val isExpanded: Boolean,
    private val onOpen: (Any?) -> Unit, private val searchQuery: h0_2,
    private val onSearch: (Any?) -> Unit, private val listState: a0_2, private val onCancel: (Any?) -> Unit,
    private val onRefresh: () -> Unit, private val onDismiss: () -> Unit, private val sheetState: a0_2,
    private val filterState: a0_2, private val sortOrder: h0_2,
    private val selectedTab: h0_2, private val drawerController: X0_2,
    private val detailsState: h0_2, private val scrollState: h0_2,
    private val expandedState: h0_2, private val dialogState: a0_2,
    private val pageState: h0_2, private val toastState: a0_2,
    private val refreshState: a0_2, private val menuState: a0_2,
    private val searchState: a0_2, private val selectionState: a0_2,
) : @Composable (h0.h_2, NavBackStackEntry) -> Unit {
    /**
     * Navigation calls this with the route's scope and back-stack entry, but neither is read, so
     * the content does not depend on any route argument.
     */
    @Composable
    override fun invoke(scope: h0.h_2, entry: NavBackStackEntry) {
        // BookDetailContent takes its arguments by position, so this order must match its
        // constructor exactly. isExpanded is a plain Boolean fixed per instance, so a new value
        // reaches the screen only when a new ElriDexComposable is built.
        connectivityContent(
                navController = navController,
                onBack = ScreenLambda3(bookcaseState, onBack, navigator, 4),
                contentLambda = BookDetailContent(
                        viewModel, bookcaseState, onSelectBook, onBack, onAction, onShelf, onGroup, isExpanded, onOpen, searchQuery,
                        onSearch, navigator, listState, onCancel, onRefresh, onDismiss, sheetState, filterState, sortOrder, selectedTab,
                        drawerController, detailsState, scrollState, expandedState, dialogState, pageState, toastState, refreshState,
                        menuState, searchState, selectionState,
                    ),
            )
    }
}
