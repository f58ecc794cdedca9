package app.home2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import navigation.NavBridge
import app.home.LoansViewModel

/**
 * Loans destination of the home graph (Routes.LIBRARY): the [loansRouteContent] lambda with its
 * sixteen captured values, in the order that function takes them.
 */
class LibraryScreenContent(
    val viewModel: LoansViewModel,
    val selectedBookIdState: D0.a0_2,
    val scope: Lc.e_2,
    val onOpenBook: Function1<*, *>,
    val overlayState: D0.a0_2,
    val myListState: D0.a0_2,
    val accountState: D0.a0_2,
    val isRefreshingState: D0.a0_2,
    val errorState: D0.a0_2,
    val navController: androidx.navigation.NavHostController,
    val appBarState: NavBridge,
    val onOpenDrawer: Function0<*>,
    val onOpenSearch: Function0<*>,
    val searchActiveState: D0.a0_2,
    val searchQueryState: D0.a0_2,
    val showErrorState: D0.a0_2,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(state: D0.a0_2): MutableState<T> = state as MutableState<T>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        loansRouteContent(
            viewModel,
            typed(selectedBookIdState),
            scope,
            onOpenBook as (String) -> Unit,
            typed(overlayState),
            typed(myListState),
            typed(accountState),
            typed(isRefreshingState),
            typed(errorState),
            navController,
            appBarState,
            onOpenDrawer as () -> Unit,
            onOpenSearch as () -> Unit,
            typed(searchActiveState),
            typed(searchQueryState),
            typed(showErrorState),
        ).invoke(animatedScope, entry)
    }
}
