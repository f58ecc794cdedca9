/*
 * Bundles an index with four untyped captures into one four-argument function object, and invoke
 * uses the index to compose one library screen from those captures. Each secondary constructor
 * fixes the index at 0, 3, 4 or 5 and assigns its typed arguments to the Any? fields. The primary
 * constructor takes the index from the caller, and it is the only way to reach branches 1 and 2.
 * invoke casts the fields back to the types its branch expects, so a constructor that does not
 * match the index fails with ClassCastException when invoked, not when built. Every cached
 * callback follows one pattern: read a value with K(), rebuild it and store it with e0() when a
 * change check is true or the value is the sentinel D0.k_2.a, all between U(key) and p(false).
 */
package app.library.screens

import D0.U_2
import D0.a0_2
import D0.h0_2
import app.account.AccountViewModel
import app.main.LibraryUiCallback
import analytics.AnalyticsTracker
import android.content.Context
import app.ui.BookComposables
import callbacks.CallbackReference
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.library.help.HelpFragment
import common.NavControllerAction
import common.StateUpdateLambda
import effects.CollectBooksEffect
import app.help.view.HelpScreenContent
import app.util.AppHelpers
import kotlin.reflect.KFunction
import app.evmeria.EvmeRiaViewModel
import profile.BookRepository
import app.auth.viewmodel.ProfileViewModel
import app.ui.screens.ScreenContentLambda6
import app.ui.screens.ScreenContentLambda8
import search.BoundMethodReference
import shelves.SuspendMethodReference
import tracking.ScreenTracking
import ui.Screens

// Content of a navigation destination; index selects which screen is composed.
@Suppress("UNCHECKED_CAST")
class NavDestinationLambda : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke; any value other than 0 to 4 falls to the else branch, and the
     * constructor that sets 5 relies on that.
     */
    val index: Int
    /**
     * These fields are Any? because each constructor stores different types in them; for example,
     * state is an a0_2 in most branches but the ProfileViewModel in branch 4, so every read needs
     * the cast its branch expects.
     */
    val state: Any?
    val owner: Any?
    val callback: Any?
    val parameter: Any?

    constructor(index: Int, state: a0_2, owner: Any?, callback: Any?, parameter: Any?) {
        this.index = index
        this.state = state
        this.owner = owner
        this.callback = callback
        this.parameter = parameter
    }

    /**
     * Branch 3: state holds the EvmeRiaCheckout?, callback is the view model whose methods get
     * bound, owner supplies back navigation, and parameter is passed unchanged to EvmeRiaScreen.
     */
    constructor(state: a0_2, callback: EvmeRiaViewModel, owner: androidx.navigation.NavHostController, parameter: () -> Any?) {
        index = 3
        this.state = state
        this.callback = callback
        this.owner = owner
        this.parameter = parameter
    }

    /**
     * Branch 4: the tracker is stored in callback and the view model in state, so field names do
     * not describe roles here.
     */
    constructor(callback: AnalyticsTracker, state: ProfileViewModel, owner: androidx.navigation.NavHostController, parameter: () -> Unit) {
        index = 4
        this.callback = callback
        this.state = state
        this.owner = owner
        this.parameter = parameter
    }

    /**
     * Index 5 has no case of its own and runs the else branch, where parameter must be the
     * ProfileViewModel whose books are collected.
     */
    constructor(parameter: ProfileViewModel, callback: (Any?) -> Unit, state: a0_2, owner: androidx.navigation.NavHostController) {
        index = 5
        this.parameter = parameter
        this.callback = callback
        this.state = state
        this.owner = owner
    }

    /**
     * Branch 0: parameter is the h0_2 whose value is read as the MyListBook? shown on the list
     * screen.
     */
    constructor(owner: androidx.navigation.NavHostController, callback: (Any?) -> Unit, state: a0_2, parameter: h0_2) {
        index = 0
        this.owner = owner
        this.callback = callback
        this.state = state
        this.parameter = parameter
    }

    /**
     * Only p3 is read, and every branch casts it to D0.o, so any other third argument throws.
     * Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.index) {
            0 -> {
                val composer = p3 as D0.o
                composer.U(1834659112)
                val navController = this.owner as androidx.navigation.NavHostController
                val dirty = composer.h(navController)
                val onSelect = this.callback as (Any?) -> Unit
                val dirty1 = dirty or composer.f(onSelect)
                var rememberedValue = composer.K()
                val empty = D0.k_2.a
                // The click handler is rebuilt when h(navController) or f(onSelect) reports a
                // change, or when the stored value is the sentinel. Otherwise the same
                // LibraryUiCallback instance reaches MyListScreen again.
                if (dirty1 || rememberedValue === empty) {
                    rememberedValue = LibraryUiCallback(onSelect, this.state as a0_2, navController, 10)
                    composer.e0(rememberedValue)
                }
                val onClick = rememberedValue as (Any?) -> Unit
                composer.p(false)
                composer.U(1834667582)
                // The second handler depends on the same two inputs but not on state, so it uses
                // the three-argument LibraryUiCallback with tag 1.
                val dirty2 = composer.h(navController) or composer.f(onSelect)
                var rememberedValue2 = composer.K()
                if (dirty2 || rememberedValue2 === empty) {
                    rememberedValue2 = LibraryUiCallback(navController, onSelect, 1)
                    composer.e0(rememberedValue2)
                }
                val onOpen = rememberedValue2 as (Any?) -> Unit
                composer.p(false)
                // The cast to MyListBook? lets a null value reach MyListScreen unchanged; only a
                // value of another type fails.
                BookComposables.MyListScreen(
                    onClick,
                    onOpen,
                    (this.parameter as h0_2).value as MyListBook?,
                    composer,
                    0,
                    0
                )
                return Unit
            }
            1 -> {
                val composer = p3 as D0.o
                val fragment = this.owner as HelpFragment
                // The block built first is passed both into ScreenContentLambda8 and into
                // ScreenScaffold, so it must exist before the second block is built.
                val chipCount = L0.f_2.c(
                    928247768,
                    HelpScreenContent(fragment, 0),
                    composer
                )
                val chipColor = L0.f_2.c(
                    -1335957796,
                    ScreenContentLambda8(
                        chipCount,
                        this.callback as a0_2,
                        this.parameter as Context,
                        fragment,
                        6
                    ),
                    composer
                )
                BookComposables.ScreenScaffold(
                    0,
                    this.state as a0_2,
                    chipCount,
                    chipColor,
                    composer,
                    3456,
                    1
                )
                return Unit
            }
            2 -> {
                val composer = p3 as D0.o
                // state must hold a Boolean; null or any other type fails this cast before
                // anything else runs.
                val value = (this.state as a0_2).value
                val booleanValue = value as Boolean
                composer.U(1390919091)
                val viewModel = this.owner as AccountViewModel
                val dirty = composer.h(viewModel)
                var rememberedValue = composer.K()
                if (dirty || rememberedValue === D0.k_2.a) {
                    // Binds AccountViewModel.signInAnonymously. Its signature takes only a
                    // Continuation, so it is a suspend method with no arguments and is handed to
                    // SignInScreen as a one-argument function.
                    rememberedValue = BoundMethodReference(
                        1,
                        viewModel,
                        AccountViewModel::class.java,
                        "signInAnonymously",
                        "signInAnonymously(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0,
                        16
                    )
                    composer.e0(rememberedValue)
                }
                val function = rememberedValue as KFunction<*>
                composer.p(false)
                Screens.SignInScreen(
                    booleanValue,
                    function as (Any?) -> Any?,
                    this.callback as () -> Unit,
                    this.parameter as h0_2,
                    composer,
                    0
                )
                return Unit
            }
            3 -> {
                val composer = p3 as D0.o
                // When the checkout is null, no callback is cached and nothing is composed, but
                // the branch still returns Unit.
                val value = (this.state as a0_2).value as EvmeRiaCheckout?
                if (value != null) {
                    composer.U(46318846)
                    val viewModel = this.callback as EvmeRiaViewModel
                    val dirty = composer.h(viewModel)
                    var rememberedValue = composer.K()
                    val empty = D0.k_2.a
                    if (dirty || rememberedValue === empty) {
                        // Per the signature, getCoverUrl maps a String to a String, which gives
                        // EvmeRiaScreen its cover mapper.
                        rememberedValue = BoundMethodReference(
                            1,
                            viewModel,
                            EvmeRiaViewModel::class.java,
                            "getCoverUrl",
                            "getCoverUrl(Ljava/lang/String;)Ljava/lang/String;",
                            0,
                            18
                        )
                        composer.e0(rememberedValue)
                    }
                    val function = rememberedValue as KFunction<*>
                    composer.p(false)
                    val coverUrl = function as (Any?) -> Any?
                    composer.U(46320808)
                    val navController = this.owner as androidx.navigation.NavHostController
                    val dirty1 = composer.h(navController)
                    var rememberedValue1 = composer.K()
                    if (dirty1 || rememberedValue1 === empty) {
                        rememberedValue1 = NavControllerAction(navController, 2)
                        composer.e0(rememberedValue1)
                    }
                    val onBack = rememberedValue1 as () -> Unit
                    composer.p(false)
                    composer.U(46324573)
                    // finishBook is a suspend method taking an EvmeRiaCheckout, so as a
                    // two-argument function its second argument is the continuation. Like the
                    // cover mapper, it is rebuilt only when viewModel changes.
                    val dirty2 = composer.h(viewModel)
                    var rememberedValue2 = composer.K()
                    if (dirty2 || rememberedValue2 === empty) {
                        val reference = SuspendMethodReference(
                            2,
                            viewModel,
                            EvmeRiaViewModel::class.java,
                            "finishBook",
                            "finishBook(Lcom/dorbelia/core/models/EvmeRiaCheckout;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0,
                            7
                        )
                        composer.e0(reference)
                        rememberedValue2 = reference
                    }
                    val function1 = rememberedValue2 as KFunction<*>
                    composer.p(false)
                    val finishBook = function1 as (Any?, Any?) -> Any?
                    AppHelpers.EvmeRiaScreen(
                        value,
                        coverUrl,
                        onBack,
                        this.parameter as () -> Unit,
                        finishBook,
                        composer,
                        0
                    )
                }
                return Unit
            }
            4 -> {
                val composer = p3 as D0.o
                // The tracker is passed to TrackScreen before any callback is cached.
                ScreenTracking.TrackScreen(this.callback as AnalyticsTracker, composer, 0)
                composer.U(-1305194909)
                val navController = this.owner as androidx.navigation.NavHostController
                val dirty = composer.h(navController)
                val onBack = this.parameter as () -> Unit
                val dirty1 = dirty or composer.f(onBack)
                var rememberedValue = composer.K()
                // Rebuilt when navController or onBack changes; the CallbackReference captures
                // both and becomes the single () -> Unit given to ProfileScreen.
                if (dirty1 || rememberedValue === D0.k_2.a) {
                    rememberedValue = CallbackReference(1, navController, onBack)
                    composer.e0(rememberedValue)
                }
                val function = rememberedValue as KFunction<*>
                composer.p(false)
                Screens.ProfileScreen(
                    this.state as ProfileViewModel,
                    function as () -> Unit,
                    composer,
                    0
                )
                return Unit
            }
            else -> {
                val composer = p3 as D0.o
                composer.U(681962617)
                var rememberedValue = composer.K()
                val empty = D0.k_2.a
                // There is no change check here: the holder is built from Jc.h_2.a and U_2.f only
                // when the sentinel is found, and is reused after that.
                if (rememberedValue === empty) {
                    rememberedValue = D0.d_2.O(Jc.h_2.a, U_2.f)
                    composer.e0(rememberedValue)
                }
                val mutableState2 = rememberedValue as a0_2
                composer.p(false)
                composer.U(681965919)
                val viewModel = this.parameter as ProfileViewModel
                val dirty = composer.h(viewModel)
                var rememberedValue1 = composer.K()
                if (dirty || rememberedValue1 === empty) {
                    // The effect block captures viewModel and the same holder that is read below
                    // as books; it is launched through D0.d_2.f with Unit as its key.
                    rememberedValue1 = CollectBooksEffect(viewModel, mutableState2, null)
                    composer.e0(rememberedValue1)
                }
                val block = rememberedValue1 as (Any?, Any?) -> Any?
                composer.p(false)
                D0.d_2.f(composer, Unit, block)
                val modifier = o0.e_2.k(Q0.m_2.a)
                // The holder must contain a Jc.i_2; its first value is the one set from Jc.h_2.a
                // above.
                val books = mutableState2.value as Jc.i_2<*>
                val repository = viewModel.bookRepository
                composer.U(681973430)
                val dirty1 = composer.h(repository)
                var rememberedValue2 = composer.K()
                if (dirty1 || rememberedValue2 === empty) {
                    // This cover mapper is bound to the repository, not the view model, so it is
                    // rebuilt only when bookRepository returns a different instance.
                    rememberedValue2 = BoundMethodReference(
                        1,
                        repository,
                        BookRepository::class.java,
                        "getCoverUrl",
                        "getCoverUrl(Ljava/lang/String;)Ljava/lang/String;",
                        0,
                        26
                    )
                    composer.e0(rememberedValue2)
                }
                val function = rememberedValue2 as KFunction<*>
                composer.p(false)
                val coverUrl = function as (Any?) -> Any?
                composer.U(681978554)
                var rememberedValue3 = composer.K()
                // Built once and never rechecked; it captures this.state, which cannot change for
                // this instance.
                if (rememberedValue3 === empty) {
                    rememberedValue3 = StateUpdateLambda(this.state as a0_2, 16)
                    composer.e0(rememberedValue3)
                }
                val onStateChange = rememberedValue3 as (Any?) -> Unit
                composer.p(false)
                // owner must be a NavHostController here; it goes into the block built by
                // L0.f_2.c, which becomes the last content argument of BookListContent.
                val callback = L0.f_2.c(1122973689, ScreenContentLambda6(this.owner as androidx.navigation.NavHostController, 19), composer)
                Screens.BookListContent(
                    modifier, books, coverUrl, this.callback as (Any?) -> Unit, true, false, null, onStateChange,
                    null, false, null, null, null, null, null, null, null, null, null, 0L, callback, composer,
                    12607488, 0, 6, 1048416
                )
                return Unit
            }
        }
    }
}
