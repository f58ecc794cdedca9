/*
 * Builds one of two navigation graphs from one set of stored states and callbacks, in a mode fixed
 * by the constructor used. The first constructor and the one delegating to it set up the community
 * graph; the last one sets up the home graph. For each route, invoke builds a screen-content
 * object from the fields, wraps it with L0.a_2 and passes it with the route name to w6.H_2.c on
 * the NavGraphBuilder it receives. The community graph registers two routes and the home graph
 * four. Several routes in a graph are handed the same state objects, such as itemsState.
 */
package app.community

import app.community.viewmodel.CommunityViewState
import navigation.NavBridge
import androidx.compose.runtime.MutableState
import app.account.BookViewModel
import app.ui.style.ScreenStyle
import app.home.LoansViewModel
import app.home2.HomeScreenRoute
import app.home2.LibraryScreenContent
import app.home2.NavContent
import app.library.screens.ScreenContent
import app.navigation.Routes
import app.ui.screens.ReservationScreenContent
import com.dorbelia.core.models.ICheckoutBook

class CommunityNavGraph : Function1<Any?, Any> {

    // Selects which graph is built: 0 for the community routes, 1 for the home routes
    val caseIndex: Int
    /**
     * Typed Any because the modes store different types here: a ScreenStyle for the community
     * graph and a LoansViewModel for the home graph. invoke casts it back according to caseIndex.
     */
    val viewModel: Any
    val navController: androidx.navigation.NavHostController
    val repository: NavBridge
    val onClick: Function0<*>
    val onRetry: Function0<*>
    val onRefresh: Function0<*>
    val onNavigate: Function1<*, *>
    /**
     * viewState, handler and hostState also change type with the mode, so each is valid only under
     * the casts of its own branch.
     */
    val viewState: Any
    val handler: Any
    /**
     * Declared as Function<*> because mode 0 stores a Function1 here and mode 1 a Function2.
     */
    val callback: Function<*>
    val hostState: Any
    val selectedState: D0.a0_2
    val expandedState: D0.a0_2
    val itemsState: D0.a0_2
    val profileState: D0.a0_2
    val membersState: D0.a0_2
    val countsState: D0.a0_2
    val communityState: D0.a0_2
    val avatarState: D0.a0_2
    val isAdminState: D0.a0_2

    /**
     * Sets up the community mode. avatarState must be a D0.h0_2 here, because invoke casts it to
     * that type in this mode.
     */
    constructor(
        hostState: B0.h2_2,
        selectedState: D0.a0_2,
        expandedState: D0.a0_2,
        itemsState: D0.a0_2,
        profileState: D0.a0_2,
        membersState: D0.a0_2,
        countsState: D0.a0_2,
        communityState: D0.a0_2,
        isAdminState: D0.a0_2,
        avatarState: D0.h0_2,
        viewState: CommunityViewState,
        viewModel: ScreenStyle,
        repository: NavBridge,
        navController: androidx.navigation.NavHostController,
        onClick: Function0<*>,
        onRetry: Function0<*>,
        onRefresh: Function0<*>,
        onNavigate: Function1<*, *>,
        handler: Function1<*, *>,
        callback: Function1<*, *>
    ) {
        caseIndex = 0
        this.viewModel = viewModel
        this.navController = navController
        this.repository = repository
        this.onClick = onClick
        this.onRetry = onRetry
        this.onRefresh = onRefresh
        this.onNavigate = onNavigate
        this.viewState = viewState
        this.handler = handler
        this.callback = callback
        this.hostState = hostState
        this.selectedState = selectedState
        this.expandedState = expandedState
        this.itemsState = itemsState
        this.profileState = profileState
        this.membersState = membersState
        this.countsState = countsState
        this.communityState = communityState
        this.avatarState = avatarState
        this.isAdminState = isAdminState
    }

    /** The community graph as CommunityPanel builds it, its states and controller under their renamed types. */
    constructor(
        hostState: app.ui.state.ContextRef, selectedState: app.compose.runtime.MutableState<*>,
        expandedState: app.compose.runtime.MutableState<*>, itemsState: app.compose.runtime.MutableState<*>,
        profileState: app.compose.runtime.MutableState<*>, membersState: app.compose.runtime.MutableState<*>,
        countsState: app.compose.runtime.MutableState<*>, communityState: app.compose.runtime.MutableState<*>,
        isAdminState: app.compose.runtime.MutableState<*>, avatarState: app.compose.runtime.MutableState2,
        viewState: CommunityViewState, viewModel: ScreenStyle, repository: NavBridge, navController: app.attrs.NavController,
        onClick: Function0<*>, onRetry: Function0<*>, onRefresh: Function0<*>, onNavigate: Function1<*, *>,
        handler: Function1<*, *>, callback: Function1<*, *>,
    ) : this(hostState as B0.h2_2, selectedState as D0.a0_2, expandedState as D0.a0_2, itemsState as D0.a0_2,
        profileState as D0.a0_2, membersState as D0.a0_2, countsState as D0.a0_2, communityState as D0.a0_2,
        isAdminState as D0.a0_2, avatarState as D0.h0_2, viewState, viewModel, repository, navController as androidx.navigation.NavHostController,
        onClick, onRetry, onRefresh, onNavigate, handler, callback)

    /**
     * Registers routes on the given builder and returns Unit; o must be a NavGraphBuilder in
     * either mode. Any caseIndex other than 0 takes the home branch, but the constructors only
     * ever set 0 or 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any {
        when (caseIndex) {
            0 -> {
                // Community routes
                val builder = o as androidx.navigation.NavGraphBuilder
                val errorState = viewModel as ScreenStyle
                val communityViewModel = viewState as CommunityViewState
                val avatar = avatarState as D0.h0_2
                val select = handler as Function1<*, *>
                val postClick = callback as Function1<*, *>
                val host = hostState as B0.h2_2
                // Receives all twenty stored values other than caseIndex, with the Any-typed ones
                // cast to their community types.
                val routeContent = CommunityRouteContent(host, selectedState, expandedState, itemsState, profileState, membersState, countsState, communityState, isAdminState, avatar, communityViewModel, errorState, repository, navController, onClick, onRetry, onRefresh, onNavigate, select, postClick)
                // The content is wrapped by L0.a_2 with a fixed key and true, then passed with the
                // route name "community" to w6.H_2.c. Every route below follows the same steps.
                w6.H_2.c(builder, "community", L0.a_2(-1447178755, routeContent, true))
                // The invite route gets only the style, view state, navigate callback, controller,
                // host, select handler and itemsState.
                val screenContent = ScreenContent(errorState, communityViewModel, onNavigate, navController, host, select, itemsState)
                val screenLambda = L0.a_2(1234111988, screenContent, true)
                w6.H_2.c(builder, Routes.COMMUNITY_INVITE, screenLambda)
            }
            else -> {
                // Home routes
                val builder = o as androidx.navigation.NavGraphBuilder
                // Here handler is read as an Lc.e_2 and passed on as scope, and viewState is read
                // as a second D0.a0_2 state.
                val scope = handler as Lc.e_2
                val loansViewModel = viewModel as LoansViewModel
                val action = callback as Function2<*, *, *>
                val secondaryState = viewState as D0.a0_2
                val host = hostState as D0.a0_2
                // The cast of repository to BookViewModel is checked, so the NavBridge passed in
                // must also be a BookViewModel. The casts to function types are unchecked, which
                // the suppression on invoke covers.
                val homeRoute = HomeScreenRoute(loansViewModel, scope, onNavigate as (ICheckoutBook) -> Unit, selectedState, action as (Any?, Any?) -> Unit, navController, expandedState, repository as BookViewModel, onClick as () -> Unit, onRetry as () -> Unit, itemsState, onRefresh as () -> Unit, profileState, membersState, countsState, communityState, isAdminState, secondaryState, host)
                w6.H_2.c(builder, "home", L0.a_2(-1012708812, homeRoute, true))
                // Unlike the home route, this content takes repository uncast and also gets
                // avatarState.
                val libraryScreenContent = LibraryScreenContent(loansViewModel, avatarState, scope, onNavigate, selectedState, countsState, secondaryState, host, itemsState, navController, repository, onRetry, onRefresh, profileState, membersState, expandedState)
                val libraryLambda = L0.a_2(472839197, libraryScreenContent, true)
                w6.H_2.c(builder, Routes.LIBRARY, libraryLambda)
                // These casts check only the MutableState type. The String, Boolean and
                // List<String> arguments are erased, so a mismatched content type shows up only
                // where a value is read.
                val reservationScreenContent = ReservationScreenContent(avatarState as MutableState<String>, loansViewModel, action, selectedState as MutableState<Boolean>, navController, repository as BookViewModel, onRetry as () -> Unit, onRefresh as () -> Unit, profileState as MutableState<List<String>>, membersState)
                val reservationLambda = L0.a_2(-1400374340, reservationScreenContent, true)
                w6.H_2.c(builder, Routes.RESERVATIONS, reservationLambda)
                // The details route gets avatarState and isAdminState but none of the counts,
                // community or items states.
                val navContent = NavContent(loansViewModel, action, avatarState, isAdminState, host, navController, repository, onRetry, onRefresh, profileState, membersState)
                val navLambda = L0.a_2(1021379419, navContent, true)
                w6.H_2.c(builder, Routes.DETAILS, navLambda)
            }
        }
        return Unit
    }

    /**
     * Sets up the home mode. Its parameter order differs from the community constructor, and
     * avatarState is a plain D0.a0_2 here.
     */
    constructor(
        viewModel: LoansViewModel,
        handler: Lc.e_2,
        onNavigate: Function1<*, *>,
        selectedState: D0.a0_2,
        callback: Function2<*, *, *>,
        navController: androidx.navigation.NavHostController,
        expandedState: D0.a0_2,
        repository: NavBridge,
        onClick: Function0<*>,
        onRetry: Function0<*>,
        itemsState: D0.a0_2,
        onRefresh: Function0<*>,
        profileState: D0.a0_2,
        membersState: D0.a0_2,
        countsState: D0.a0_2,
        communityState: D0.a0_2,
        isAdminState: D0.a0_2,
        viewState: D0.a0_2,
        hostState: D0.a0_2,
        avatarState: D0.a0_2
    ) {
        caseIndex = 1
        this.viewModel = viewModel
        this.handler = handler
        this.onNavigate = onNavigate
        this.selectedState = selectedState
        this.callback = callback
        this.navController = navController
        this.expandedState = expandedState
        this.repository = repository
        this.onClick = onClick
        this.onRetry = onRetry
        this.itemsState = itemsState
        this.onRefresh = onRefresh
        this.profileState = profileState
        this.membersState = membersState
        this.countsState = countsState
        this.communityState = communityState
        this.isAdminState = isAdminState
        this.viewState = viewState
        this.hostState = hostState
        this.avatarState = avatarState
    }
}
