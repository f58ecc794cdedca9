/*
 * Draws one of three navigation destinations. The constructor that builds an instance fixes
 * `kind`, and each constructor stores different objects in the same loosely typed fields. Kind 0
 * shows the loans row and, when an item's options are opened, a book sheet below it. Kind 1 wraps
 * the library screen body in a titled reservations dialog. Kind 2 shows a book screen inside a
 * scaffold with an optional back action. invoke casts every field back to the type its own
 * constructor stored, so what a field means depends on kind.
 */
package app.home2

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.actions.ScreenBody
import app.book.BookScreenState
import app.account.BookViewModel
import app.player.ui.BookUiUtils
import actions.StateAction
import app.callbacks.ViewModelStringAction
import app.catalog.LibraryViewModel
import app.home.LoansViewModel
import app.invokers.CallbackInvoker
import app.ui.common.StateSetter
import app.library.LibraryLambdas
import app.library.LibraryScreenBody
import app.messages.MessageHost
import app.ui.Dialogs as ScreenScaffolds
import app.sync.ColumnScopeHelper
import app.camera.facing.AppUtils
import app.ui.screens2.ScreenKey
import app.vector.ClipModifiers
import app.ui.components.ScreenScaffold
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function4

// Navigation destination content; `kind` selects which destination is drawn and what the shared fields hold.
class NavContent : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Set once to 0, 1 or 2 by the constructor. invoke dispatches on it, and any value other than
     * 0 or 1 takes the book-screen branch.
     */
    val kind: Int
    val state: MutableState<*>
    /**
     * Holds the LoansViewModel for kind 0, the LibraryViewModel for kind 1 and a MessageHost for
     * kind 2.
     */
    val viewModel: Any
    /**
     * Holds the item-click Function2 for kind 0, a Context for kind 1 and the route String for
     * kind 2.
     */
    val contextOrCallback: Any
    val booksState: MutableState<*>
    /**
     * Holds a MutableState for kinds 0 and 1. Kind 0 reads its value as a Boolean. For kind 2 it
     * holds the back callback.
     */
    val loanedState: Any
    /**
     * Holds the NavBridge for kind 0, the onSelect function for kind 1 and a Context for kind 2.
     */
    val bookViewModel: Any
    /**
     * Holds a Function0 for kind 0, the first MessageHost for kind 1 and the CoroutineScope for
     * kind 2.
     */
    val primaryAction: Any
    /**
     * Holds a Function0 for kind 0, the second MessageHost for kind 1 and the i.i_2 value for kind
     * 2.
     */
    val secondaryAction: Any
    val navController: NavController
    /**
     * Holds a MutableState for kinds 0 and 1 and the BookScreenState for kind 2.
     */
    val selectedState: Any
    /**
     * For kind 2 this holds a D0.h0_2 value, which invoke casts back before passing it to
     * ScreenBody.
     */
    val stateHolder: MutableState<*>

    /**
     * Builds kind 1. onSelect is stored in bookViewModel, and the two message hosts go into
     * primaryAction and secondaryAction in that order.
     */
    constructor(
        state: MutableState<*>,
        viewModel: LibraryViewModel,
        context: Context,
        booksState: MutableState<*>,
        loanedState: MutableState<*>,
        onSelect: Function1<*, *>,
        firstHost: MessageHost,
        secondHost: MessageHost,
        navController: NavController,
        selectedState: MutableState<*>,
        stateHolder: MutableState<*>,
    ) {
        kind = 1
        this.state = state
        this.viewModel = viewModel
        contextOrCallback = context
        this.booksState = booksState
        this.loanedState = loanedState
        bookViewModel = onSelect
        primaryAction = firstHost
        secondaryAction = secondHost
        this.navController = navController
        this.selectedState = selectedState
        this.stateHolder = stateHolder
    }

    /**
     * Builds kind 2. The host goes into viewModel, the route into contextOrCallback, onBack into
     * loanedState, the screen state into selectedState, the context into bookViewModel, the scope
     * into primaryAction and the launcher into secondaryAction.
     */
    constructor(
        messageHost: MessageHost,
        route: String,
        onBack: Function1<*, *>,
        navController: NavController,
        screenState: BookScreenState,
        stateHolder: D0.h0_2,
        context: Context,
        scope: CoroutineScope,
        launcher: i.i_2,
        state: MutableState<*>,
        booksState: MutableState<*>,
    ) {
        kind = 2
        viewModel = messageHost
        contextOrCallback = route
        loanedState = onBack
        this.navController = navController
        selectedState = screenState
        this.stateHolder = stateHolder
        bookViewModel = context
        primaryAction = scope
        secondaryAction = launcher
        this.state = state
        this.booksState = booksState
    }

    /**
     * Builds kind 0. Each argument lands in its same-named field, except onBookClick, which is
     * kept in contextOrCallback.
     */
    constructor(
        viewModel: LoansViewModel,
        onBookClick: Function2<*, *, *>,
        state: MutableState<*>,
        booksState: MutableState<*>,
        loanedState: MutableState<*>,
        navController: NavController,
        bookViewModel: navigation.NavBridge,
        primaryAction: Function0<*>,
        secondaryAction: Function0<*>,
        selectedState: MutableState<*>,
        stateHolder: MutableState<*>,
    ) {
        kind = 0
        this.viewModel = viewModel
        contextOrCallback = onBookClick
        this.state = state
        this.booksState = booksState
        this.loanedState = loanedState
        this.navController = navController
        this.bookViewModel = bookViewModel
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.selectedState = selectedState
        this.stateHolder = stateHolder
    }

    /**
     * Only kind 1 passes the back stack entry on, to LibraryScreenBody. The other branches use
     * only the composer.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, number: Int) {
        when (kind) {
            0 -> {
                // The group has no key check, so historyLazy is read only the first time this
                // position is composed. Later compositions reuse the remembered flow.
                composer.startReplaceGroup(351323503)
                var history = composer.rememberedValue()
                val viewModelInstance = this.viewModel as LoansViewModel
                if (history === Composer.Empty) {
                    history = viewModelInstance.historyLazy.value
                    composer.updateRememberedValue(history)
                }
                val flow = history as kotlinx.coroutines.flow.Flow<*>
                composer.endReplaceGroup()
                // Holds the tag of the book whose options sheet is open, and null means no sheet.
                // Remembering it keeps the choice across recompositions.
                composer.startReplaceGroup(351326131)
                var options = composer.rememberedValue()
                if (options === Composer.Empty) {
                    options = mutableStateOf<String?>(null)
                    composer.updateRememberedValue(options)
                }
                val itemOptions = options as MutableState<String?>
                composer.endReplaceGroup()
                val currentBooks = this.booksState.value as List<*>
                // The effect block is rebuilt when the LoansViewModel instance changes, so it
                // always refers to the current view model.
                composer.startReplaceGroup(351329619)
                val changedViewModel = composer.changedInstance(viewModelInstance)
                var effect = composer.rememberedValue()
                if (changedViewModel || effect === Composer.Empty) {
                    effect = BooksChangedEffect(viewModelInstance, null)
                    composer.updateRememberedValue(effect)
                }
                val launchBlock = effect as Function2<*, *, *>
                composer.endReplaceGroup()
                // Re-runs the effect whenever the book list changes.
                D0.d_2.f(composer, currentBooks, launchBlock)
                // The bound getCoverUrl reference is remembered per view model instance. This
                // gives the row the same lambda object on each recomposition until the instance
                // changes.
                composer.startReplaceGroup(351336644)
                val coverOwner = this.viewModel as LoansViewModel
                val changedCoverOwner = composer.changedInstance(coverOwner)
                var coverRef = composer.rememberedValue()
                if (changedCoverOwner || coverRef === Composer.Empty) {
                    coverRef = coverOwner::getCoverUrl
                    composer.updateRememberedValue(coverRef)
                }
                val resolveCover = coverRef as (String) -> String?
                composer.endReplaceGroup()
                // The kind 0 constructor stores a MutableState here, and its value must be a
                // Boolean. It goes to myListRow as the paused argument.
                val paused = (this.loanedState as MutableState<*>).value as Boolean
                // The click callback is wrapped in CallbackAdapter and wrapped again only when
                // onItem stops being equal to the remembered one.
                composer.startReplaceGroup(351338569)
                val onItem = this.contextOrCallback as Function2<*, *, *>
                val changedItem = composer.changed(onItem)
                var itemClick = composer.rememberedValue()
                if (changedItem || itemClick === Composer.Empty) {
                    itemClick = CallbackAdapter(onItem, 1)
                    composer.updateRememberedValue(itemClick)
                }
                val addAction = itemClick as Function1<*, *>
                composer.endReplaceGroup()
                // The StateSetter is remembered with no key. That is enough because itemOptions is
                // itself remembered once, so the setter always targets the same state.
                composer.startReplaceGroup(351343441)
                var optionsSetter = composer.rememberedValue()
                if (optionsSetter === Composer.Empty) {
                    optionsSetter = StateSetter(itemOptions, 18)
                    composer.updateRememberedValue(optionsSetter)
                }
                val onOptions = optionsSetter as Function1<*, *>
                composer.endReplaceGroup()
                // These fields are read with the casts that match what the kind 0 constructor
                // stored.
                val rowViewModel = this.bookViewModel as navigation.NavBridge
                val rowSelected = this.selectedState as MutableState<*>
                val rowHolder = this.stateHolder
                val rowNav = this.navController
                val onPrimary = this.primaryAction as Function0<*>
                val onSecondary = this.secondaryAction as Function0<*>
                val rowLoans = this.viewModel as LoansViewModel
                // BookRowContent receives the nav controller, bridge, both actions, the loans view
                // model and the selection and holder states. The result is passed to myListRow as
                // its row argument.
                val row = L0.f_2.c(
                    -1017425691,
                    BookRowContent(rowNav, rowViewModel, onPrimary, onSecondary, rowLoans, rowSelected, rowHolder, 3),
                    composer,
                )
                // The row gets the remembered history flow, cover resolver, click adapter and
                // options setter, plus this.state and the fixed tag "myListFullBooksRow".
                AppUtils.myListRow(
                    null,
                    flow,
                    resolveCover,
                    addAction,
                    true,
                    paused,
                    onOptions,
                    null,
                    this.state,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "myListFullBooksRow",
                    0L,
                    row,
                    composer,
                    1597440,
                    100663296,
                    6,
                    786049,
                )
                // A tag that is not null makes the sheet part of this composition. While the tag
                // is null, none of the groups below are entered.
                val selectedTag = itemOptions.value
                if (selectedTag != null) {
                    composer.startReplaceGroup(-1340017946)
                    // The dismiss action is a StateAction over itemOptions, remembered once for
                    // the same reason as the setter above.
                    var dismissRef = composer.rememberedValue()
                    if (dismissRef === Composer.Empty) {
                        dismissRef = StateAction(itemOptions as MutableState<Any?>, 15)
                        composer.updateRememberedValue(dismissRef)
                    }
                    val onDismiss = dismissRef as Function0<*>
                    composer.endReplaceGroup()
                    // The retry action is rebuilt when either the view model instance or the
                    // selected tag changes. This way it always names the tag that is currently
                    // shown, for example switching from tag A to tag B creates a new
                    // ViewModelStringAction for B.
                    composer.startReplaceGroup(-1340015830)
                    val sheetOwner = this.viewModel as LoansViewModel
                    val changedSheet = composer.changedInstance(sheetOwner) or composer.changed(selectedTag)
                    var retryRef = composer.rememberedValue()
                    if (changedSheet || retryRef === Composer.Empty) {
                        retryRef = ViewModelStringAction(sheetOwner, selectedTag, 9)
                        composer.updateRememberedValue(retryRef)
                    }
                    val onRetry = retryRef as Function0<*>
                    composer.endReplaceGroup()
                    // This is a separate remembered cover reference for the sheet, keyed only on
                    // the view model instance.
                    composer.startReplaceGroup(-1340011645)
                    val changedSheetCover = composer.changedInstance(sheetOwner)
                    var sheetCoverRef = composer.rememberedValue()
                    if (changedSheetCover || sheetCoverRef === Composer.Empty) {
                        sheetCoverRef = sheetOwner::getCoverUrl
                        composer.updateRememberedValue(sheetCoverRef)
                    }
                    val coverResolver = sheetCoverRef as (String) -> String?
                    composer.endReplaceGroup()
                    // The sheet is launched with BookOrigin.MyListBook as its origin, with the
                    // dismiss and retry actions and the selected tag.
                    ColumnScopeHelper.launchMyListBook(
                        onDismiss,
                        onRetry,
                        coverResolver,
                        selectedTag,
                        BookOrigin.MyListBook,
                        null,
                        composer,
                        24582,
                        32,
                    )
                }
            }

            // This branch remembers nothing. It rebuilds the LibraryScreenBody lambda on each call
            // and hands it to the dialog.
            1 -> {
                val header = LibraryLambdas.header
                val secondHost = this.secondaryAction as MessageHost
                val libraryViewModel = this.viewModel as LibraryViewModel
                val firstHost = this.primaryAction as MessageHost
                val selected = this.selectedState as MutableState<*>
                val holder = this.stateHolder
                val context = this.contextOrCallback as Context
                val books = this.booksState
                val loaned = this.loanedState as MutableState<*>
                val onSelect = this.bookViewModel as Function1<*, *>
                val nav = this.navController
                val content = L0.f_2.c(
                    -1992448540,
                    LibraryScreenBody(libraryViewModel, entry, context, books, loaned, onSelect, firstHost, secondHost, nav, selected, holder),
                    composer,
                )
                // The dialog is titled R.string.reservations, is driven by this.state and takes
                // LibraryLambdas.header as its header.
                ScreenScaffolds.TitledDialog(R.string.reservations, this.state, header, content, composer, 3456, 0)
            }

            else -> {
                // The error handler is composed before the scaffold, using the MessageHost that
                // the kind 2 constructor stored in viewModel.
                BookUiUtils.ErrorMessageHandler(this.viewModel as MessageHost, composer, 0)
                composer.startReplaceGroup(1390372060)
                val route = ScreenKey.route
                val action: Function0<*>?
                // A back action is only offered on the matching route.
                if ((this.contextOrCallback as String) == route) {
                    // The CallbackInvoker over onBack is rebuilt only when onBack changes. On any
                    // other route, action stays null and the scaffold gets no back action.
                    composer.startReplaceGroup(1390374324)
                    val onBack = this.loanedState as Function1<*, *>
                    val changedBack = composer.changed(onBack)
                    var backRef = composer.rememberedValue()
                    if (changedBack || backRef === Composer.Empty) {
                        backRef = CallbackInvoker(8, onBack)
                        composer.updateRememberedValue(backRef)
                    }
                    action = backRef as Function0<*>
                    composer.endReplaceGroup()
                } else {
                    action = null
                }
                composer.endReplaceGroup()
                // These casts mirror the kind 2 constructor's slot mapping: scope from
                // primaryAction, context from bookViewModel and launcher from secondaryAction.
                val coroutineScope = this.primaryAction as CoroutineScope
                val nav = this.navController
                val screenState = this.state
                val books = this.booksState
                val bookScreenState = this.selectedState as BookScreenState
                val holder = this.stateHolder as D0.h0_2
                val context = this.bookViewModel as Context
                val launcher = this.secondaryAction as i.i_2
                // ScreenBody receives the book screen state, holder, nav controller, context,
                // scope, launcher and both states. The scaffold gets the nav controller and the
                // back action, which may be null.
                ScreenScaffold(
                    nav,
                    action,
                    null,
                    null,
                    L0.f_2.c(
                        155199622,
                        ScreenBody(bookScreenState, holder, nav, context, coroutineScope, launcher, screenState, books),
                        composer,
                    ),
                    composer,
                    24576,
                    12,
                )
            }
        }
    }
}
