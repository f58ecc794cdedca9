/*
 * Lets five navigation destinations share one composable body class. Each secondary constructor
 * fixes a screen number and stores its typed arguments in six untyped slots plus two
 * MutableStates, in an order that differs per constructor. content then casts each slot back to
 * the type its constructor put there, builds remembered callback objects and calls the matching
 * screen composable. A constructor's slot layout and its branch must change together, since a
 * mismatch fails only at composition time with a cast error.
 */
package app.groups.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.obderex.ClickAction
import app.obderex.ShelfNavigationHandler
import app.firebase.FirebaseProject
import app.details.GroupDetailsScreen
import app.group.GroupViewModel
import app.evmeria.EvmeRiaViewModel as ReadingSession
import app.settings.SettingsContent
import app.ui.screens.SwitchSupplier
import app.community.LoadingStateAction
import app.checkout.ui.NavigationAction
import app.checkout.ui.ReaderExitAction
import app.ui.scaffold.EvmeRiaReaderContent
import app.ui.scaffold.ScreenScaffold
import app.ui.screens.ArgumentValueProvider
import app.ui.screens.LambdaDispatcher
import app.ui.state.BookDataStore
import app.ui.support.ListSupport
import app.ui.theme.BarColors
import app.ui.viewmodel.OrganizationViewModel
import com.dorbelia.core.models.BaseProfile
import kotlinx.coroutines.CoroutineScope

/**
 * Route content shared by several screens; [screenId] selects which screen is shown
 * and how the untyped captured values are interpreted.
 */
@Suppress("UNCHECKED_CAST")
class ScreenRouteLambda private constructor(
    private val screenId: Int,
    private val dataState: Any?,
    private val navController: NavHostController,
    private val argument: Any?,
    private val extra: Any?,
    private val scope: Any?,
    private val callback: Any?,
    private val callbackTwo: Any?,
    private val stateOne: MutableState<*>,
    private val stateTwo: MutableState<*>
) {
    /**
     * Screen 2: dataState holds barColors, argument onBack, extra organizationId, callback the
     * view model and callbackTwo onClose.
     */
    constructor(
        stateOne: MutableState<*>,
        stateTwo: MutableState<*>,
        scope: CoroutineScope,
        barColors: BarColors,
        viewModel: OrganizationViewModel,
        organizationId: String,
        navController: NavHostController,
        onBack: () -> Unit,
        onClose: () -> Unit
    ) : this(
        2,
        barColors,
        navController,
        onBack,
        organizationId,
        scope,
        viewModel,
        onClose,
        stateOne,
        stateTwo
    )

    /**
     * Screen 3: dataState holds profileState, argument pageState, extra the reading session,
     * callback elapsedTimeState and callbackTwo savingState. The scope slot carries onClose rather
     * than a CoroutineScope.
     */
    constructor(
        stateOne: MutableState<*>,
        pageState: D0.e0_2,
        stateTwo: MutableState<*>,
        onClose: () -> Unit,
        navController: NavHostController,
        readingSession: ReadingSession,
        profileState: MutableState<*>,
        elapsedTimeState: State<Long>,
        savingState: MutableState<*>
    ) : this(
        3,
        profileState,
        navController,
        pageState,
        readingSession,
        onClose,
        elapsedTimeState,
        savingState,
        stateOne,
        stateTwo
    )

    /**
     * Screen 4, reached through the else branch: dataState holds loadingState, argument barColors
     * and extra onOpen. The scope, callback and callbackTwo slots carry onFirst, onSecond and
     * onThird.
     */
    constructor(
        barColors: BarColors,
        navController: NavHostController,
        onFirst: () -> Unit,
        onOpen: () -> Unit,
        onSecond: () -> Unit,
        onThird: () -> Unit,
        stateOne: MutableState<*>,
        stateTwo: MutableState<*>,
        loadingState: MutableState<*>
    ) : this(
        4,
        loadingState,
        navController,
        barColors,
        onOpen,
        onFirst,
        onSecond,
        onThird,
        stateOne,
        stateTwo
    )

    /**
     * Screen 0: dataState holds loadingState, argument the view model, extra navigator, callback
     * onFirst and callbackTwo onSecond.
     */
    constructor(
        navController: NavHostController,
        stateOne: MutableState<*>,
        viewModel: GroupViewModel,
        scope: CoroutineScope,
        navigator: BookDataStore,
        onFirst: (String) -> Unit,
        onSecond: (String) -> Unit,
        stateTwo: MutableState<*>,
        loadingState: MutableState<*>
    ) : this(
        0,
        loadingState,
        navController,
        viewModel,
        navigator,
        scope,
        onFirst,
        onSecond,
        stateOne,
        stateTwo
    )

    /**
     * Screen 1: dataState holds barColors, argument onClose, extra the view model, callback
     * onBarChange and callbackTwo organizationId.
     */
    constructor(
        onBarChange: (String) -> Unit,
        navController: NavHostController,
        barColors: BarColors,
        onClose: () -> Unit,
        scope: CoroutineScope,
        viewModel: OrganizationViewModel,
        organizationId: String,
        stateOne: MutableState<*>,
        stateTwo: MutableState<*>
    ) : this(
        1,
        barColors,
        navController,
        onClose,
        viewModel,
        scope,
        onBarChange,
        organizationId,
        stateOne,
        stateTwo
    )

    /**
     * Any screenId other than 0 to 3 falls to the else branch, which expects the screen 4 layout.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        when (screenId) {
            0 -> {
                val arguments = backStackEntry.arguments
                // Keyed on the entry's arguments, so a new derived state is created only when they
                // change and not on every recomposition.
                val groupIdState = remember(arguments) {
                    derivedStateOf(ArgumentValueProvider(backStackEntry, 18))
                }
                val groupId = groupIdState.value
                // Generics are erased, so this cast checks only for MutableState; a non-Boolean
                // value fails where it is read as Boolean below.
                val isLoadingState = dataState as MutableState<Boolean>
                val isLoading = isLoadingState.value
                val onBack = remember(navController) { ClickAction(navController as app.attrs.NavController, 10) }
                val onNavigate = remember(navController) { ShelfNavigationHandler(navController, 2) }
                // Both navController and groupIdState are keys, so the dispatcher is rebuilt if
                // the derived state is recreated.
                val onOpen = remember(navController, groupIdState) {
                    LambdaDispatcher(navController, groupIdState, 14)
                }
                val coroutineScope = scope as CoroutineScope
                val viewModel = argument as GroupViewModel
                // The refresh action gets the same loading state whose current value is passed to
                // the screen as isLoading.
                val onRefresh = remember(coroutineScope, viewModel) {
                    RefreshAction(coroutineScope, viewModel, isLoadingState, 2)
                }
                // Positional arguments: callback and callbackTwo are both (String) -> Unit, so
                // swapping them in the constructor would still compile.
                GroupDetailsScreen(
                    groupId,
                    onBack,
                    stateOne,
                    viewModel,
                    coroutineScope,
                    extra as BookDataStore,
                    callback as (String) -> Unit,
                    callbackTwo as (String) -> Unit,
                    onNavigate,
                    onOpen,
                    stateTwo,
                    onRefresh,
                    isLoading
                )
            }

            1 -> {
                val onBarChange = callback as (String) -> Unit
                val onBack = remember(onBarChange, navController) {
                    LoadingStateAction(onBarChange, navController as app.attrs.NavController, 4)
                }
                val barColors = dataState as BarColors
                // Called before the scaffold, as in screen 2 and the else branch.
                ListSupport.render(barColors)
                val coroutineScope = scope as CoroutineScope
                val onClose = argument as () -> Unit
                val viewModel = extra as OrganizationViewModel
                // In this layout the organization id sits in callbackTwo, not in extra as in
                // screen 2.
                val organizationId = callbackTwo as String
                // Unlike screen 2, the scaffold here also receives onBack.
                ScreenScaffold(navController, onBack) {
                    OrganizationsListRoute(
                        onClose,
                        coroutineScope,
                        viewModel,
                        navController,
                        barColors,
                        organizationId,
                        stateOne,
                        stateTwo
                    )
                }
            }

            2 -> {
                val barColors = dataState as BarColors
                ListSupport.render(barColors)
                val coroutineScope = scope as CoroutineScope
                val onBack = argument as () -> Unit
                val organizationId = extra as String
                val viewModel = callback as OrganizationViewModel
                val onClose = callbackTwo as () -> Unit
                ScreenScaffold(navController) {
                    displayShelfOrg(
                        stateOne,
                        stateTwo,
                        coroutineScope,
                        barColors,
                        viewModel,
                        organizationId,
                        navController,
                        onBack,
                        onClose
                    )
                }
            }

            3 -> {
                // A null profile passes through as null; only a non-BaseProfile value throws.
                val profile = (dataState as MutableState<*>).value as BaseProfile?
                val elapsedTime = (callback as State<Long>).value
                // Parses stateOne's String as an integer and subtracts the value returned by the
                // page state, so "12" and 2 give page 10. A non-numeric string throws
                // NumberFormatException.
                val currentPage = (stateOne.value as String).toInt() - (argument as D0.e0_2).j()
                val isSaving = (callbackTwo as MutableState<*>).value as Boolean
                val readingSession = extra as ReadingSession
                // Rebuilt only when the controller or the reading session changes.
                val onExit = remember(navController, readingSession) {
                    ReaderExitAction(navController, readingSession, 1)
                }
                // The scope slot is cast to () -> Unit because this constructor stores onClose
                // there.
                EvmeRiaReaderContent(
                    profile,
                    stateTwo,
                    scope as () -> Unit,
                    onExit,
                    elapsedTime,
                    currentPage,
                    isSaving
                )
            }

            else -> {
                ListSupport.render(argument as BarColors)
                // stateOne and stateTwo are read directly here, so a change to either recomposes
                // this screen.
                val checkoutOverview = stateOne.value as FirebaseProject
                val onOpen = extra as () -> Unit
                // Keyed on onOpen, so the wrapper is replaced only when a different callback is
                // passed.
                val onOpenClick = remember(onOpen) { SwitchSupplier(onOpen, 17) }
                val onBack = remember(navController) { NavigationAction(navController as app.attrs.NavController, 10) }
                val profile = stateTwo.value as BaseProfile?
                val isLoading = (dataState as MutableState<*>).value as Boolean
                // The scope slot here carries onFirst, and callback and callbackTwo carry onSecond
                // and onThird.
                SettingsContent(
                    navController,
                    scope as () -> Unit,
                    checkoutOverview,
                    onOpenClick,
                    callback as () -> Unit,
                    onBack,
                    profile,
                    callbackTwo as () -> Unit,
                    isLoading
                )
            }
        }
    }
}
