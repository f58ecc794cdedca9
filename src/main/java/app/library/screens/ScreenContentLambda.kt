/*
 * Holds nine untyped captures and an index in one two-argument function object, and invoke uses
 * the index to compose one screen or layout. Each constructor fixes the index at a value from 0 to
 * 4 and fills the same nine fields with differently typed arguments, so a field's meaning depends
 * on the branch. A mismatch only shows when invoke casts the field. p1 is cast to D0.o, and the
 * low two bits of p2 together with B() decide whether the branch does its work or only calls O().
 * Cached callbacks are read with K(), rebuilt and stored with e0() when a change check is true or
 * the value is the sentinel D0.k_2.a, and bracketed by U(key) and p(false).
 */
package app.library.screens

import D0.X0_2
import D0.a0_2
import D0.h0_2
import p1.j_2
import app.account.AccountViewModel
import account.UserSession
import app.main.ActionTask
import analytics.AnalyticsTracker
import app.reader.ui.AuthResponseHandler
import app.reader.ui.StateFlowCollector
import app.booksearch.ui.BookSearchViewModel
import app.ui.BookComposables
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.StandardBookshelf
import app.firebase.FirebaseProject
import dialogs.ActionLambda
import app.util.AppHelpers
import routes.Destinations
import app.ui.screens.MultiLambda
import app.library.viewmodel.SearchViewModel
import bookshelf.ui.LibraryShelvesKt
import theme.ColorPalette

// Composable screen content; index selects which content is composed.
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda : (Any?, Any?) -> Any? {
    /**
     * Fixed by the constructor; 0 to 3 have their own branch, and 4 runs the else branch.
     */
    val index: Int
    val owner: Any?
    val callback: Any?
    val parameter: Any?
    val state: a0_2
    /**
     * Types vary by branch: lambda is an AnalyticsTracker in branches 0 and 4, a SearchViewModel
     * in 2, an X0_2 in 3 and a two-argument function in 1.
     */
    val lambda: Any?
    val state2: Function<*>
    val lambda2: Any?
    val state3: Any?
    val lambda3: a0_2

    /**
     * Branch 0: state3 is the h0_2 holding the selected MyListBook?, which decides the route. All
     * nine values are forwarded to NavCallbackLambda in this same parameter order.
     */
    constructor(
        state: a0_2,
        lambda3: a0_2,
        callback: h0_2,
        lambda2: h0_2,
        state3: h0_2,
        parameter: BookSearchViewModel,
        lambda: AnalyticsTracker,
        owner: androidx.navigation.NavHostController,
        state2: (Any?) -> Unit,
    ) {
        index = 0
        this.owner = owner
        this.callback = callback
        this.parameter = parameter
        this.state = state
        this.lambda = lambda
        this.state2 = state2
        this.lambda2 = lambda2
        this.state3 = state3
        this.lambda3 = lambda3
    }

    /**
     * Branch 4, the else branch: lambda2 is the route String, state3 the Lc.e_2 scope, callback
     * the open action and state2 the close action.
     */
    constructor(
        state: a0_2,
        lambda3: a0_2,
        state3: Lc.e_2,
        lambda: AnalyticsTracker,
        parameter: AccountViewModel,
        lambda2: String,
        owner: androidx.navigation.NavHostController,
        callback: () -> Unit,
        state2: () -> Unit,
    ) {
        index = 4
        this.callback = callback
        this.lambda2 = lambda2
        this.lambda = lambda
        this.owner = owner
        this.state3 = state3
        this.parameter = parameter
        this.state2 = state2
        this.state = state
        this.lambda3 = lambda3
    }

    /**
     * Branch 3: state holds the Country?, parameter holds the query String?, and lambda is an X0_2
     * whose value must be a Boolean.
     */
    constructor(
        owner: Lc.e_2,
        callback: B0.h2_2,
        lambda2: () -> Unit,
        state2: (Any?) -> Unit,
        state3: (Any?) -> Unit,
        state: a0_2,
        lambda3: a0_2,
        parameter: a0_2,
        lambda: X0_2,
    ) {
        index = 3
        this.owner = owner
        this.callback = callback
        this.lambda2 = lambda2
        this.state2 = state2
        this.state3 = state3
        this.state = state
        this.lambda3 = lambda3
        this.parameter = parameter
        this.lambda = lambda
    }

    /**
     * Branch 2: of the bookshelf, only its title is used, and the other values go to ShelfScreen.
     */
    constructor(
        callback: StandardBookshelf,
        owner: androidx.navigation.NavHostController,
        lambda2: UserSession,
        state3: () -> Unit,
        parameter: () -> Unit,
        lambda: SearchViewModel,
        state2: () -> Unit,
        state: a0_2,
        lambda3: a0_2,
    ) {
        index = 2
        this.callback = callback
        this.owner = owner
        this.lambda2 = lambda2
        this.state3 = state3
        this.parameter = parameter
        this.lambda = lambda
        this.state2 = state2
        this.state = state
        this.lambda3 = lambda3
    }

    /**
     * Branch 1: owner is the list of books, and an empty list composes nothing.
     */
    constructor(
        owner: List<*>,
        state2: (Any?) -> Unit,
        callback: (Any?) -> Unit,
        lambda2: (Any?, Any?) -> Any?,
        state3: Lc.e_2,
        parameter: (Any?, Any?, Any?) -> Any?,
        lambda: (Any?, Any?) -> Any?,
        state: a0_2,
        lambda3: a0_2,
    ) {
        index = 1
        this.owner = owner
        this.state2 = state2
        this.callback = callback
        this.lambda2 = lambda2
        this.state3 = state3
        this.parameter = parameter
        this.lambda = lambda
        this.state = state
        this.lambda3 = lambda3
    }

    /**
     * Each branch checks p2 first. For p2 = 6, 6 and 3 = 2, so when B() is true only O() runs. For
     * p2 = 7, 7 and 3 = 3, so the content is always composed. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.index) {
            0 -> {
                val composer = p1 as D0.o
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val book = this.state3 as h0_2
                    val route: String
                    // No book gives "add_paper_book". A book with a non-empty materialId gives
                    // MATERIAL_BOOK. A null or empty materialId gives OWN_BOOK; for example, ""
                    // has length 0, so it takes the OWN_BOOK path.
                    if (book.value as MyListBook? == null) {
                        route = "add_paper_book"
                    } else {
                        val value = book.value as MyListBook?
                        if (value != null) {
                            val materialId = value.materialId
                            if (materialId != null && materialId.length > 0) {
                                route = Destinations.MATERIAL_BOOK
                            } else {
                                route = Destinations.OWN_BOOK
                            }
                        } else {
                            route = Destinations.OWN_BOOK
                        }
                    }
                    composer.U(-994402573)
                    // The change check covers every value passed to NavCallbackLambda except
                    // lambda3, including the book holder itself.
                    val dirty = composer.f(this.callback as h0_2)
                    val navController = this.owner as androidx.navigation.NavHostController
                    val dirty1 = dirty or composer.h(navController) or
                        composer.h(this.parameter as BookSearchViewModel) or composer.f(this.state)
                    val tracker = this.lambda as AnalyticsTracker
                    val dirty2 = dirty1 or composer.f(tracker) or
                        composer.f(this.state2 as (Any?) -> Unit) or composer.f(this.lambda2 as h0_2)
                    val dirty3 = composer.f(book) or dirty2
                    var rememberedValue = composer.K()
                    if (dirty3 || rememberedValue === D0.k_2.a) {
                        rememberedValue = NavCallbackLambda(
                            this.state,
                            this.lambda3,
                            this.callback as h0_2,
                            this.lambda2 as h0_2,
                            this.state3 as h0_2,
                            this.parameter as BookSearchViewModel,
                            tracker,
                            navController,
                            this.state2 as (Any?) -> Unit
                        )
                        composer.e0(rememberedValue)
                    }
                    val callback = rememberedValue as (Any?) -> Unit
                    composer.p(false)
                    // Apart from navController, only the chosen route and the cached callback are
                    // supplied here; every optional argument in between is null.
                    vd.w_2.a(
                        navController,
                        route,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        callback,
                        composer,
                        0,
                        0,
                        1020
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p1 as D0.o
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val books = this.owner as List<*>
                    // For an empty list, no modifier or callback is built and BookList is not
                    // called.
                    if (!books.isEmpty()) {
                        // Starts from Q0.m_2.a with zero in the first three value positions and
                        // ColorPalette.instance.spacing in the fourth.
                        val modifier = androidx.compose.foundation.layout.a_2.o(
                            Q0.m_2.a,
                            0.0f,
                            0.0f,
                            0.0f,
                            ColorPalette.instance.spacing,
                            7
                        )
                        composer.U(72908573)
                        val dirty = composer.h(books) or composer.f(this.state2 as (Any?) -> Unit) or
                            composer.f(this.callback as (Any?) -> Unit) or
                            composer.f(this.lambda2 as (Any?, Any?) -> Any?)
                        val scope = this.state3 as Lc.e_2
                        val dirty1 = dirty or composer.h(scope) or
                            composer.h(this.parameter as (Any?, Any?, Any?) -> Any?) or
                            composer.h(this.lambda as (Any?, Any?) -> Any?)
                        val dirty2 = dirty1 or composer.f(this.state)
                        var rememberedValue = composer.K()
                        // Rebuilt when the list, any function capture, the scope or state changes.
                        // lambda3 is captured but not checked, so a new lambda3 alone keeps the
                        // old callback.
                        if (dirty2 || rememberedValue === D0.k_2.a) {
                            rememberedValue = NavCallbackLambda(
                                books,
                                this.state2 as (Any?) -> Unit,
                                this.callback as (Any?) -> Unit,
                                this.lambda2 as (Any?, Any?) -> Any?,
                                scope,
                                this.parameter as (Any?, Any?, Any?) -> Any?,
                                this.lambda as (Any?, Any?) -> Any?,
                                this.state,
                                this.lambda3
                            )
                            composer.e0(rememberedValue)
                        }
                        val content = rememberedValue as (Any?) -> Unit
                        composer.p(false)
                        BookComposables.BookList(
                            modifier,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            content,
                            composer,
                            6,
                            254
                        )
                    }
                }
                return Unit
            }
            2 -> {
                val composer = p1 as D0.o
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The title is read fresh on each pass, and nothing is cached in this branch.
                    val title = (this.callback as StandardBookshelf).title
                    val session = this.lambda2 as UserSession
                    val searchViewModel = this.lambda as SearchViewModel
                    LibraryShelvesKt.ShelfScreen(
                        this.owner as androidx.navigation.NavHostController,
                        session,
                        this.state3 as () -> Unit,
                        this.parameter as () -> Unit,
                        searchViewModel,
                        this.state2 as () -> Unit,
                        this.state,
                        this.lambda3,
                        title,
                        composer,
                        432,
                        0
                    )
                }
                return Unit
            }
            3 -> {
                val composer = p1 as D0.o
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The country may be null; it is passed as read to CountryScreen.
                    val countryState = this.state
                    val country = countryState.value as Country?
                    composer.U(-903112946)
                    val scope = this.owner as Lc.e_2
                    val dirty = composer.h(scope)
                    val sheetState = this.callback as B0.h2_2
                    val dirty1 = dirty or composer.h(sheetState)
                    var rememberedValue1 = composer.K()
                    val empty = D0.k_2.a
                    // The selection handler captures the scope, lambda3 and the B0.h2_2 value, and
                    // is rebuilt only when the scope or that value changes.
                    if (dirty1 || rememberedValue1 === empty) {
                        rememberedValue1 = StateFlowCollector(scope, this.lambda3, sheetState)
                        composer.e0(rememberedValue1)
                    }
                    val onCountrySelected = rememberedValue1 as (Any?) -> Unit
                    composer.p(false)
                    composer.U(-903107581)
                    val onDismiss = this.lambda2 as () -> Unit
                    val dirty2 = composer.f(onDismiss)
                    var rememberedValue2 = composer.K()
                    // onDismiss is wrapped in ActionLambda with tag 8 to form the back action.
                    if (dirty2 || rememberedValue2 === empty) {
                        rememberedValue2 = ActionLambda(onDismiss, 8)
                        composer.e0(rememberedValue2)
                    }
                    val onBack = rememberedValue2 as () -> Unit
                    composer.p(false)
                    val queryState = this.parameter as a0_2
                    val query = queryState.value as String?
                    composer.U(-903104592)
                    val onSearch = this.state2 as (Any?) -> Unit
                    val dirty3 = composer.f(onSearch)
                    val onSelect = this.state3 as (Any?) -> Unit
                    val dirty4 = dirty3 or composer.f(onSelect)
                    var rememberedValue3 = composer.K()
                    // The confirm action captures the two state holders, not their current values,
                    // so it only needs rebuilding when onSearch or onSelect changes.
                    if (dirty4 || rememberedValue3 === empty) {
                        rememberedValue3 = ActionTask(onSearch, onSelect, countryState, queryState, 12)
                        composer.e0(rememberedValue3)
                    }
                    val onConfirm = rememberedValue3 as () -> Unit
                    composer.p(false)
                    // The X0_2 value is cast to Boolean, so a null or non-Boolean value throws
                    // here.
                    AppHelpers.CountryScreen(
                        country,
                        onCountrySelected,
                        onBack,
                        query,
                        onConfirm,
                        (this.lambda as X0_2).value as Boolean,
                        composer,
                        0
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as D0.o
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // This branch lays out one node with a full-size modifier and a measure built
                    // from o0.k_2.g and Q0.b_2.g0. The calls from Y() through the D0.d_2.Y writes
                    // run in a fixed order, and the branch ends with p(true).
                    val modifier = androidx.compose.foundation.layout.c.e(Q0.m_2.a, 1.0f)
                    val alignment = Q0.b_2.g0
                    val measure = o0.u_2.a(o0.k_2.g, alignment, composer, 54)
                    val keyHash = composer.P
                    val local = composer.m()
                    val materialized = Q0.a_2.d(composer, modifier)
                    val factory = j_2.b
                    composer.Y()
                    // O decides between calling l with factory and calling h0().
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, measure, j_2.g)
                    D0.d_2.Y(composer, local, j_2.f)
                    val update = j_2.i
                    // When O is true or the value from K() differs from keyHash, keyHash is
                    // written through g3.u_2.v with update.
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, update)
                    }
                    D0.d_2.Y(composer, materialized, j_2.d)
                    // The state must hold a FirebaseProject; only its postData is read here.
                    val postData = (this.state.value as FirebaseProject).postData
                    // The post handler is checked against seven inputs: onOpen, route, tracker,
                    // navController, scope, accountViewModel and onClose. lambda3 is captured but
                    // not checked.
                    composer.U(1232026952)
                    val onOpen = this.callback as () -> Unit
                    val dirty = composer.f(onOpen)
                    val route = this.lambda2 as String
                    val dirty1 = dirty or composer.f(route)
                    val tracker = this.lambda as AnalyticsTracker
                    val dirty2 = dirty1 or composer.f(tracker)
                    val navController = this.owner as androidx.navigation.NavHostController
                    val dirty3 = dirty2 or composer.h(navController)
                    val scope = this.state3 as Lc.e_2
                    val dirty4 = dirty3 or composer.h(scope)
                    val accountViewModel = this.parameter as AccountViewModel
                    val dirty5 = dirty4 or composer.h(accountViewModel)
                    val onClose = this.state2 as () -> Unit
                    val dirty6 = dirty5 or composer.f(onClose)
                    var rememberedValue4 = composer.K()
                    val empty = D0.k_2.a
                    if (dirty6 || rememberedValue4 === empty) {
                        val handler = AuthResponseHandler(
                            onOpen,
                            route,
                            tracker,
                            navController,
                            this.lambda3,
                            scope,
                            accountViewModel,
                            onClose
                        )
                        composer.e0(handler)
                        rememberedValue4 = handler
                    }
                    val onPost = rememberedValue4 as (Any?) -> Unit
                    composer.p(false)
                    composer.U(1232097633)
                    // The share handler depends on only four of those inputs, so it stays cached
                    // when just the scope, view model or onClose changes.
                    val dirty7 = composer.f(tracker) or composer.f(route) or composer.f(onOpen) or
                        composer.h(navController)
                    var rememberedValue5 = composer.K()
                    if (dirty7 || rememberedValue5 === empty) {
                        val lambda = MultiLambda(tracker, route, onOpen, navController, 15)
                        composer.e0(lambda)
                        rememberedValue5 = lambda
                    }
                    val onShare = rememberedValue5 as (Any?) -> Unit
                    composer.p(false)
                    // postData and the two cached handlers are the only values that vary; the
                    // null, false and trailing numbers are passed unchanged.
                    com.bumptech.glide.c.l(
                        postData,
                        onPost,
                        null,
                        onShare,
                        false,
                        composer,
                        0,
                        20
                    )
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
