/*
 * Composable screen content with two variants, chosen by the `kind` value that each constructor
 * fixes. Kind 0 builds a navigation graph lambda through ResultsListContent and shows it with
 * PathScreens.show at a path. Any other kind lays out the library screen through
 * LibraryScreenLayout. Several fields hold different objects per kind, so invoke casts each one
 * according to the branch. Both branches skip their work when the composer reports no change, and
 * they remember derived lambdas keyed on the values those lambdas capture.
 */
package app.home2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.actions.ViewModelAction
import app.account.BookViewModel
import app.catalog.LibraryViewModel
import app.home.LoansViewModel
import app.lambdas.LibraryListContent
import app.community.CommunityNavGraph as ResultsListContent
import app.library.LibraryScreenLayout
import app.messages.MessageHost
import app.navigation.LibraryNavigator
import scaffold.ScreenScaffold as PathScreens
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

// Screen body content; `kind` selects which screen is drawn and what the shared fields hold.
class ScreenContent : Function2<Composer, Int, Unit> {
    /**
     * Set to 0 or 1 by the constructor. Only 0 takes the navigation-graph branch.
     */
    val kind: Int
    val navController: NavController
    val contentState: State<*>
    val filterState: State<*>
    val sortState: State<*>
    /**
     * Holds the path String for kind 0 and the LibraryViewModel for kind 1.
     */
    val pathOrViewModel: Any
    val onSelect: Function1<*, *>
    /**
     * Holds the LoansViewModel for kind 0 and a MessageHost for kind 1.
     */
    val viewModel: Any
    val selectionState: State<*>
    val dialogState: State<*>
    /**
     * Holds the CoroutineScope for kind 0 and the onScroll Function1 for kind 1.
     */
    val scopeOrCallback: Any
    val messageState: State<*>
    val progressState: State<*>
    val failureState: State<*>
    /**
     * Holds a LibraryNavigator, possibly null, for kind 0. The graph casts it to NavBridge. For
     * kind 1 it holds a BookViewModel.
     */
    val bookViewModel: Any?
    val onOpen: Function0<*>
    val onClose: Function0<*>
    val onRefresh: Function0<*>
    val pendingState: State<*>
    /**
     * Kind 1 reads this state's value as a Map. Kind 0 passes the state object itself into the
     * graph.
     */
    val loanableState: MutableState<*>
    /**
     * Kind 1 reads this state's value as a Boolean. Kind 0 passes the state itself into the graph.
     */
    val refreshingState: MutableState<*>
    /**
     * Holds the onResult Function2 for kind 0 and a MutableState for kind 1, whose value kind 1
     * reads as a Boolean.
     */
    val callbackOrState: Any

    /**
     * Builds kind 1. onScroll is stored in scopeOrCallback and flagState in callbackOrState.
     */
    constructor(
        navController: NavController,
        contentState: State<*>,
        filterState: State<*>,
        sortState: State<*>,
        libraryViewModel: LibraryViewModel,
        onSelect: Function1<*, *>,
        messageHost: MessageHost,
        selectionState: State<*>,
        dialogState: State<*>,
        onScroll: Function1<*, *>,
        messageState: State<*>,
        progressState: State<*>,
        failureState: State<*>,
        bookViewModel: BookViewModel,
        onOpen: Function0<*>,
        onClose: Function0<*>,
        onRefresh: Function0<*>,
        pendingState: State<*>,
        loanableState: MutableState<*>,
        refreshingState: MutableState<*>,
        flagState: MutableState<*>,
    ) {
        kind = 1
        this.navController = navController
        this.contentState = contentState
        this.filterState = filterState
        this.sortState = sortState
        pathOrViewModel = libraryViewModel
        this.onSelect = onSelect
        viewModel = messageHost
        this.selectionState = selectionState
        this.dialogState = dialogState
        scopeOrCallback = onScroll
        this.messageState = messageState
        this.progressState = progressState
        this.failureState = failureState
        this.bookViewModel = bookViewModel
        this.onOpen = onOpen
        this.onClose = onClose
        this.onRefresh = onRefresh
        this.pendingState = pendingState
        this.loanableState = loanableState
        this.refreshingState = refreshingState
        callbackOrState = flagState
    }

    /**
     * Builds kind 0. The path goes into pathOrViewModel, the scope into scopeOrCallback and
     * onResult into callbackOrState.
     */
    constructor(
        navController: NavController,
        path: String,
        bookViewModel: LibraryNavigator?,
        onOpen: Function0<*>,
        onClose: Function0<*>,
        loansViewModel: LoansViewModel,
        contentState: State<*>,
        filterState: State<*>,
        sortState: State<*>,
        selectionState: State<*>,
        dialogState: State<*>,
        scope: CoroutineScope,
        onSelect: Function1<*, *>,
        messageState: State<*>,
        onResult: kotlin.Function2<*, *, *>,
        progressState: State<*>,
        failureState: State<*>,
        onRefresh: Function0<*>,
        pendingState: State<*>,
        loanableState: MutableState<*>,
        refreshingState: MutableState<*>,
    ) {
        kind = 0
        this.navController = navController
        pathOrViewModel = path
        this.bookViewModel = bookViewModel
        this.onOpen = onOpen
        this.onClose = onClose
        viewModel = loansViewModel
        this.contentState = contentState
        this.filterState = filterState
        this.sortState = sortState
        this.selectionState = selectionState
        this.dialogState = dialogState
        scopeOrCallback = scope
        this.onSelect = onSelect
        this.messageState = messageState
        callbackOrState = onResult
        this.progressState = progressState
        this.failureState = failureState
        this.onRefresh = onRefresh
        this.pendingState = pendingState
        this.loanableState = loanableState
        this.refreshingState = refreshingState
    }

    override fun invoke(composer: Composer, number: Int) {
        when (kind) {
            0 -> {
                // The low two bits of number equal to 2 mean the caller reported no changed input.
                // If the composer is also skipping, the group is skipped. For example, number 2
                // gives 2 and 3 = 2, so it may skip, while number 3 gives 3 and always recomposes.
                if ((number and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(195950960)
                    val changedNav = composer.changedInstance(navController)
                    val bookVm = bookViewModel
                    // The non-short-circuit `or` makes every changed call run, so each one records
                    // its value in the composer's slots whatever the earlier results were.
                    val changedFirst = changedNav or composer.changedInstance(bookVm) or composer.changed(onOpen) or
                        composer.changed(onClose) or composer.changedInstance(viewModel as LoansViewModel) or
                        composer.changed(contentState) or composer.changed(filterState) or composer.changed(sortState) or
                        composer.changed(selectionState) or composer.changed(dialogState)
                    val scope = scopeOrCallback as CoroutineScope
                    // The rebuild key uses instance checks for the nav controller, navigator, view
                    // model and scope, and equality checks for the callbacks and states.
                    val changedSecond = changedFirst or composer.changedInstance(scope) or composer.changed(onSelect)
                    val messages = messageState
                    val changedAll = changedSecond or composer.changed(messages) or
                        composer.changed(callbackOrState as Function2<*, *, *>) or composer.changed(progressState) or
                        composer.changed(failureState) or composer.changed(onRefresh) or composer.changed(pendingState)
                    // The graph lambda is built only on first composition or when the key above
                    // reports a change. Otherwise the remembered one is reused.
                    var listContent = composer.rememberedValue()
                    if (changedAll || listContent === Composer.Empty) {
                        val dialog = dialogState
                        val progress = progressState
                        val vm = viewModel as LoansViewModel
                        val select = onSelect
                        val onResult = callbackOrState as kotlin.Function2<*, *, *>
                        val nav = navController
                        val loanables = loanableState
                        val refresh = onRefresh
                        val open = onOpen
                        val refreshing = refreshingState
                        val close = onClose
                        val content = contentState
                        val filter = filterState
                        val sort = sortState
                        val selection = selectionState
                        val failure = failureState
                        val pending = pendingState
                        // The graph's fields take the runtime's one scope and state types and the host controller.
                        listContent = ResultsListContent(
                            vm, scope as Lc.e_2, select, messages as D0.a0_2, onResult, nav as androidx.navigation.NavHostController, loanables as D0.a0_2, bookVm as navigation.NavBridge, refresh, open, refreshing as D0.a0_2,
                            close, content as D0.a0_2, filter as D0.a0_2, sort as D0.a0_2, selection as D0.a0_2, dialog as D0.a0_2, progress as D0.a0_2, failure as D0.a0_2, pending as D0.a0_2,
                        )
                        composer.updateRememberedValue(listContent)
                    }
                    // The remembered value is used as the NavGraphBuilder block for show.
                    val onNav = listContent as Function1<NavGraphBuilder, Any?>
                    composer.endReplaceGroup()
                    // navController must be a NavHostController and pathOrViewModel a String here,
                    // matching what the kind 0 constructor stores. Otherwise these casts throw.
                    PathScreens.show(
                        navController as NavHostController,
                        pathOrViewModel as String,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        onNav,
                        composer,
                        0,
                        0,
                        1020,
                    )
                }
            }

            else -> {
                if ((number and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The bound getCoverUrl reference is remembered per LibraryViewModel instance,
                    // so the layout gets a stable lambda between instance changes.
                    composer.startReplaceGroup(-1851401107)
                    val vm = pathOrViewModel as LibraryViewModel
                    val changedCover = composer.changedInstance(vm)
                    var coverRef = composer.rememberedValue()
                    if (changedCover || coverRef === Composer.Empty) {
                        val reference = vm::getCoverUrl
                        composer.updateRememberedValue(reference)
                        coverRef = reference
                    }
                    val function = coverRef as (String) -> String?
                    composer.endReplaceGroup()
                    // LibraryListContent receives the message, progress and failure states, the
                    // nav controller, the book view model, both open and close actions, the view
                    // model, refresh and the pending state.
                    val content = L0.f_2.c(
                        -1385069164,
                        LibraryListContent(messageState, progressState, failureState, navController, bookViewModel, onOpen, onClose, vm, onRefresh, pendingState),
                        composer,
                    )
                    // The suspend reference to fetchMaterialsLoanableState is remembered per view
                    // model instance in the same way and passed as onPick.
                    composer.startReplaceGroup(-1851375907)
                    val changedLoanable = composer.changedInstance(vm)
                    var loanableRef = composer.rememberedValue()
                    if (changedLoanable || loanableRef === Composer.Empty) {
                        val reference = vm::fetchMaterialsLoanableState
                        composer.updateRememberedValue(reference)
                        loanableRef = reference
                    }
                    val onPick = loanableRef as suspend (List<*>) -> Any?
                    composer.endReplaceGroup()
                    // These three values are read during composition, so a change to any of these
                    // states recomposes this content. The values must be a Map and two Booleans.
                    val loanables = loanableState.value as Map<*, *>
                    val refreshing = refreshingState.value as Boolean
                    val checked = (callbackOrState as MutableState<*>).value as Boolean
                    // ViewModelAction over the view model is remembered per instance and passed as
                    // the last action argument of the layout.
                    composer.startReplaceGroup(-1851361769)
                    val changedAction = composer.changedInstance(vm)
                    var actionRef = composer.rememberedValue()
                    if (changedAction || actionRef === Composer.Empty) {
                        actionRef = ViewModelAction(vm, 23)
                        composer.updateRememberedValue(actionRef)
                    }
                    val onBackAction = actionRef as Function0<*>
                    composer.endReplaceGroup()
                    // For kind 1, viewModel holds the MessageHost that the constructor received as
                    // messageHost.
                    val messageHost = viewModel as MessageHost
                    LibraryScreenLayout(
                        navController,
                        contentState,
                        filterState,
                        sortState,
                        function,
                        onSelect,
                        messageHost,
                        content,
                        onPick,
                        loanables,
                        refreshing,
                        checked,
                        selectionState,
                        dialogState,
                        scopeOrCallback as Function1<*, *>,
                        onBackAction,
                        composer,
                        12582912,
                        0,
                    )
                }
            }
        }
    }
}
