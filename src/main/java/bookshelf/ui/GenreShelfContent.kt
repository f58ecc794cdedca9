/*
 * ScreenContent is a two-argument function object that draws one of three screens, chosen by the
 * variant value each constructor fixes. Each constructor stores its arguments in shared fields
 * typed Any, and invoke casts them back to the types that constructor accepted, so the same field
 * means something different per variant. invoke expects a D0.o composer and a Number mask. Unless
 * the skip check below holds, it turns the state holders into plain values and builds callbacks
 * and function references, each replaced via composer.e0 only when composer.K yields the D0.k_2.a
 * marker or a watched input changed. It then hands them to one call: k0_2.m,
 * BookListScreens.content, M0_2.m or TermsDialogs.show.
 */
package bookshelf.ui

import B0.M0_2
import B0.h2_2
import D0.X0_2
import D0.l0_2
import android.content.Context
import android.os.BaseBundle
import androidx.datastore.preferences.protobuf.k0_2
import booklist.BookListViewModel
import booklistui.BookListScreens
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.GenreShelf
import com.dorbelia.core.models.TermsConfig
import genre.GenreShelfViewModel
import kotlin.reflect.KFunction
import listactions.ListCallback
import screenactions.ScreenCallback
import screenmodel.ScreenViewModel
import sheetactions.SheetCallback
import sheetkind.SheetKind
import sheetmodel.SheetViewModel
import sheets.ContextCallback
import sheets.SheetBody
import sheets.SheetPanel
import shelfdisplay.ShelfDisplayState
import terms.TermsDialogs

/**
 * Composable content shared by three screens; [variant] selects which one is drawn:
 * 0 is the genre shelf, 1 the book list, anything else the sheet host.
 */
class ScreenContent : (Any?, Any?) -> Any? {
    /**
     * Fixed at construction (2, 1 or 0) and never reassigned, so one instance always takes the
     * same branch of invoke.
     */
    val variant: Int
    /**
     * Its value is read as an Iterable of GenreShelf in variant 0, a nullable List in variant 1
     * and a nullable SheetKind in variant 2; a holder carrying another type makes the cast in
     * invoke throw ClassCastException.
     */
    val mainState: D0.a0_2
    /**
     * GenreShelfViewModel, BookListViewModel or SheetViewModel according to the constructor; each
     * branch casts it to exactly that type.
     */
    val model: Any
    val callback: (Any?) -> Unit
    /**
     * NavBackStackEntry in variant 0, ScreenViewModel in variant 1, and in variant 2 a
     * two-argument handler passed to SheetBody.
     */
    val source: Any
    /**
     * A Context in variant 0 (title lookup and both ContextCallbacks), a holder of BaseProfile? in
     * variant 1, and in variant 2 the Lc.e_2 value passed as scope to SheetBody, SheetPanel and
     * SheetCallback.
     */
    val environment: Any
    /**
     * Read as a holder of a Boolean in variants 0 and 1; in variant 2 it is an h2_2 whose e()
     * decides whether the terms dialogs appear.
     */
    val toggle: Any
    val firstList: Any
    val secondList: Any
    val extraState: D0.a0_2
    val secondaryState: D0.a0_2
    /**
     * NavHostController in variants 0 and 1, TermsConfig in variant 2.
     */
    val config: Any

    /**
     * Sheet host constructor; every parameter type matches the cast applied to that field in the
     * else branch of invoke.
     */
    constructor(
        mainState: D0.a0_2,
        model: SheetViewModel,
        callback: (Any?) -> Unit,
        source: (Any?, Any?) -> Unit,
        environment: Lc.e_2,
        toggle: h2_2,
        firstList: s0.d_2,
        secondList: s0.d_2,
        extraState: D0.a0_2,
        secondaryState: D0.a0_2,
        config: TermsConfig
    ) {
        variant = 2
        this.mainState = mainState
        this.model = model
        this.callback = callback
        this.source = source
        this.environment = environment
        this.toggle = toggle
        this.firstList = firstList
        this.secondList = secondList
        this.extraState = extraState
        this.secondaryState = secondaryState
        this.config = config
    }

    /**
     * Every branch returns Unit; a composerArg that is not a D0.o or a changedArg that is not a
     * Number makes the first cast throw before anything is drawn.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as D0.o
                // Only the low two bits count: changedArg 6 gives 6 and 3 = 2, so if composer.B()
                // is true the branch just calls composer.O(); changedArg 7 gives 3 and the full
                // body runs.
                val changed = (changedArg as Number).toInt() and 3
                if (changed == 2 && composer.B()) {
                    composer.O()
                } else {
                    val viewModel = model as GenreShelfViewModel
                    // Both paged flows are read on every pass through this branch and go to k0_2.m
                    // together, searchBooks before books.
                    val books = h8.a_2.k0(viewModel.pagedBooks, composer)
                    val searchBooks = h8.a_2.k0(viewModel.pagedSearchBooks, composer)
                    val bundle: BaseBundle? = (source as androidx.navigation.NavBackStackEntry).arguments
                    // Missing arguments or a missing genreId key yield the fallback instead of
                    // null, so the lookup below still runs with a String.
                    val genreId = bundle?.getString("genreId") ?: ""
                    composer.U(-1851174392)
                    // The shelf search runs only when the stored value equals the D0.k_2.a marker;
                    // no changed-input check guards it, unlike the callbacks below, so a later
                    // change to mainState or genreId does not by itself repeat the search here.
                    var rememberedShelf = composer.K()
                    val empty: D0.U_2 = D0.k_2.a
                    if (rememberedShelf == empty) {
                        // firstOrNull gives null when no shelf id equals genreId, and that null is
                        // handed to composer.e0 like a found shelf.
                        rememberedShelf = (mainState.value as Iterable<*>)
                            .firstOrNull { (it as GenreShelf).id == genreId } as GenreShelf?
                        composer.e0(rememberedShelf)
                    }
                    val shelf = rememberedShelf as GenreShelf?
                    composer.p(false)
                    val displayFlow = viewModel.displayState
                    val displayState: X0_2 =
                        k0_2.u0(displayFlow, android.support.v4.media.session.b_2.C(displayFlow), composer, 0)
                    // searchActive must yield a Boolean; it is read twice further down and both
                    // reads go to k0_2.m.
                    val searchActive: X0_2 = k0_2.u0(viewModel.searchActive, false, composer, 48)
                    composer.U(-1851155207)
                    val context = environment as Context
                    // ContextCallback(context, 1) is rebuilt only when composer.h(context) returns
                    // true or the stored value is the marker.
                    val contextChanged = composer.h(context)
                    var firstCallback = composer.K()
                    if (contextChanged || firstCallback == empty) {
                        firstCallback = ContextCallback(context, 1)
                        composer.e0(firstCallback)
                    }
                    val onFirst = firstCallback as (Any?) -> Unit
                    composer.p(false)
                    // sheetState is produced by two nested calls fed with onFirst and is only
                    // consumed by k0_2.m.
                    val sheetState: B0.f0_2 = androidx.compose.material.a_2.d(
                        androidx.compose.material.a_2.e(onFirst, composer, 6, 2),
                        composer,
                        2
                    )
                    composer.U(-1851140064)
                    val contextChangedAgain = composer.h(context)
                    var secondCallback = composer.K()
                    if (contextChangedAgain || secondCallback == empty) {
                        // Same rebuild rule as the first callback, with tag 2; this one goes only
                        // to D0.d_2.d, keyed by the constant Unit.
                        secondCallback = ContextCallback(context, 2)
                        composer.e0(secondCallback)
                    }
                    val onSecond = secondCallback as (Any?) -> Unit
                    composer.p(false)
                    D0.d_2.d(Unit, onSecond, composer)
                    composer.U(-1851132362)
                    // shown is null exactly when no shelf was found; the non-null branch always
                    // yields Unit, and the check after composer.p(false) uses that to choose the
                    // fallback layout.
                    val shown: Unit? = if (shelf == null) {
                        null
                    } else {
                        val translated = k0_2.d0(context, shelf.translationKey)
                        // When k0_2.d0 returns null for the context and translationKey, the
                        // shelf's fallbackTitle is used as the title.
                        val title = translated ?: shelf.fallbackTitle
                        val isSearchActive = searchActive.value as Boolean
                        val filters = viewModel.selectedFilters
                        val secondaryFlag = secondaryState.value as Boolean
                        val display = displayState.value as ShelfDisplayState
                        val toggleFlag = (toggle as D0.a0_2).value as Boolean
                        val isSearchActiveAgain = searchActive.value as Boolean
                        composer.U(1058955953)
                        val modelChanged = composer.h(viewModel)
                        var searchReference = composer.K()
                        if (modelChanged || searchReference == empty) {
                            // The bound reference to searchTotalBooks is replaced only when
                            // composer.h(viewModel) is true or nothing was stored, so k0_2.m keeps
                            // getting the stored reference between view model changes.
                            val reference = viewModel::searchTotalBooks
                            composer.e0(reference)
                            searchReference = reference
                        }
                        val searchFunction = searchReference as KFunction<*>
                        composer.p(false)
                        val onSearch =
                            searchFunction as suspend (String, Map<*, *>, Boolean, Boolean, Boolean) -> Any?
                        composer.U(1058958650)
                        val modelChangedAgain = composer.h(viewModel)
                        var recheckReference = composer.K()
                        if (modelChangedAgain || recheckReference == empty) {
                            // Same rule for recheckInternetConnection, under its own group opened
                            // just above.
                            val reference = viewModel::recheckInternetConnection
                            composer.e0(reference)
                            recheckReference = reference
                        }
                        val recheckFunction = recheckReference as KFunction<*>
                        composer.p(false)
                        val onRecheck = recheckFunction as () -> Unit
                        val firstItems = firstList as W5.f_2
                        val secondItems = secondList as W5.f_2
                        // k0_2.m takes positional arguments, so their order must match its
                        // parameters: both searchActive reads, config as a NavHostController, the
                        // flags from secondaryState and toggle, then the composer and three zeros.
                        k0_2.m(
                            shelf, viewModel, extraState, searchBooks, books, callback, firstItems, secondItems,
                            isSearchActive, title, config as androidx.navigation.NavHostController, sheetState, filters, viewModel.availableFilters,
                            secondaryFlag, display, toggleFlag, viewModel.filterSettings, isSearchActiveAgain,
                            onSearch, onRecheck, composer, 0, 0, 0
                        )
                        Unit
                    }
                    composer.p(false)
                    // Fallback when the shelf is missing: a layout node is started with
                    // composer.Y, given its policy, locals and modifier, filled by kc.F_2.o and
                    // closed with composer.p(true).
                    if (shown == null) {
                        val modifier = Q0.m_2.a
                        val measurePolicy: o0.w_2 = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
                        val keyHash = composer.P
                        val locals: l0_2 = composer.m()
                        val materialized: Q0.p_2 = Q0.a_2.d(composer, modifier)
                        val factory: p1.i_2 = p1.j_2.b
                        composer.Y()
                        // composer.O chooses between composer.l(factory) and composer.h0(); all
                        // four layout blocks in this method make the same choice.
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.h0()
                        }
                        // Measure policy, locals and, after the hash step, the materialized
                        // modifier are applied in this order in every layout block here; keep the
                        // four blocks in step when editing one.
                        D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
                        D0.d_2.Y(composer, locals, p1.j_2.f)
                        val setHash: p1.h_2 = p1.j_2.i
                        // The hash step runs when composer.O is true or the stored value differs
                        // from keyHash.
                        if (composer.O || composer.K() != keyHash) {
                            g3.u_2.v(keyHash, composer, keyHash, setHash)
                        }
                        D0.d_2.Y(composer, materialized, p1.j_2.d)
                        kc.F_2.o(0.0f, 0.0f, 0, 15, 0L, composer, null)
                        composer.p(true)
                    }
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(1565744725)
                    val viewModel = model as BookListViewModel
                    val modelChanged = composer.h(viewModel)
                    var coverReference = composer.K()
                    val empty: D0.U_2 = D0.k_2.a
                    // The getCoverUrl reference is replaced only when composer.h(viewModel) is
                    // true or nothing was stored, then cast to (String) -> String for
                    // BookListScreens.content.
                    if (modelChanged || coverReference == empty) {
                        val reference = viewModel::getCoverUrl
                        composer.e0(reference)
                        coverReference = reference
                    }
                    val coverFunction = coverReference as KFunction<*>
                    composer.p(false)
                    val getCoverUrl = coverFunction as (String) -> String
                    // items may be null and is passed on as it is.
                    val items = mainState.value as List<*>?
                    composer.U(1565750143)
                    val secondItems = secondList as W5.f_2
                    val secondChanged = composer.f(secondItems)
                    val listViewModel = model as BookListViewModel
                    // Kotlin's or does not short-circuit, so composer.f and both composer.h calls
                    // run on every pass; ListCallback is rebuilt when any of them returns true or
                    // the stored value is the marker.
                    val modelOrListChanged = secondChanged or composer.h(listViewModel)
                    val navigator = config as androidx.navigation.NavHostController
                    val anyChanged = modelOrListChanged or composer.h(navigator)
                    var listCallback = composer.K()
                    if (anyChanged || listCallback == empty) {
                        // Built from exactly the values checked above (secondItems, listViewModel,
                        // navigator) plus extraState and the literals 16 and false.
                        listCallback = ListCallback(16, secondItems, extraState, listViewModel, navigator, false)
                        composer.e0(listCallback)
                    }
                    val onListAction = listCallback as () -> Unit
                    composer.p(false)
                    val secondaryFlag = secondaryState.value as Boolean
                    val toggleFlag = (toggle as D0.a0_2).value as Boolean
                    // profile is null whenever the holder's value is null.
                    val profile = (environment as D0.a0_2).value as BaseProfile?
                    composer.U(1565764247)
                    val screenViewModel = source as ScreenViewModel
                    val screenChanged = composer.h(screenViewModel)
                    var screenCallback = composer.K()
                    if (screenChanged || screenCallback == empty) {
                        // ScreenCallback(screenViewModel, 4) is rebuilt only when
                        // composer.h(screenViewModel) is true or nothing was stored.
                        screenCallback = ScreenCallback(screenViewModel, 4)
                        composer.e0(screenCallback)
                    }
                    val onScreenAction = screenCallback as () -> Unit
                    composer.p(false)
                    // firstList is not among the checked inputs above; it goes straight to the
                    // screen with the derived callbacks and flags.
                    BookListScreens.content(
                        firstList as W5.f_2, getCoverUrl, callback, items, onListAction, secondaryFlag,
                        toggleFlag, profile, onScreenAction, composer, 0
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // A null SheetKind takes the else case, like any kind other than PRIMARY and
                    // SECONDARY.
                    val kind = mainState.value as SheetKind?
                    val center: Q0.g_2 = Q0.b_2.Y
                    val modifier = Q0.m_2.a
                    val scope = environment as Lc.e_2
                    when (kind) {
                        // PRIMARY and SECONDARY differ only in the body given to M0_2.m and the
                        // key given to L0.f_2.c; both fill with c.g and constrain width with c.x.
                        SheetKind.PRIMARY -> {
                            composer.U(1368729808)
                            val fillModifier: Q0.p_2 = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                            val measurePolicy: app.compose.node.H_2 = o0.p_2.e(center, false)
                            val keyHash = composer.P
                            val locals: l0_2 = composer.m()
                            val materialized: Q0.p_2 = Q0.a_2.d(composer, fillModifier)
                            val factory: p1.i_2 = p1.j_2.b
                            composer.Y()
                            if (composer.O) {
                                composer.l(factory)
                            } else {
                                composer.h0()
                            }
                            D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
                            D0.d_2.Y(composer, locals, p1.j_2.f)
                            val setHash: p1.h_2 = p1.j_2.i
                            if (composer.O || composer.K() != keyHash) {
                                g3.u_2.v(keyHash, composer, keyHash, setHash)
                            }
                            D0.d_2.Y(composer, materialized, p1.j_2.d)
                            val widthModifier: Q0.p_2 = androidx.compose.foundation.layout.c.x(modifier, 0.0f, 640, 1)
                            val color = X0.w_2.c_2
                            val sheetModel = model as SheetViewModel
                            val handler = source as (Any?, Any?) -> Unit
                            val onEvent = callback
                            val sheetState = toggle as h2_2
                            val state = mainState
                            // SheetBody receives toggle as h2_2, mainState, scope, the
                            // SheetViewModel, callback and the source handler, in that order.
                            M0_2.m(
                                widthModifier, null, color, 0L, null, 2,
                                L0.f_2.c(
                                    -1800471211,
                                    SheetBody(sheetState, state, scope, sheetModel, onEvent, handler),
                                    composer
                                ),
                                composer, 1769862, 26
                            )
                            // p(true) pairs with the composer.Y node start above and p(false) with
                            // the composer.U that opened this case; swapping them changes which
                            // one each closes.
                            composer.p(true)
                            composer.p(false)
                        }
                        SheetKind.SECONDARY -> {
                            composer.U(1369992593)
                            val fillModifier: Q0.p_2 = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                            val measurePolicy: app.compose.node.H_2 = o0.p_2.e(center, false)
                            val keyHash = composer.P
                            val locals: l0_2 = composer.m()
                            val materialized: Q0.p_2 = Q0.a_2.d(composer, fillModifier)
                            val factory: p1.i_2 = p1.j_2.b
                            composer.Y()
                            if (composer.O) {
                                composer.l(factory)
                            } else {
                                composer.h0()
                            }
                            D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
                            D0.d_2.Y(composer, locals, p1.j_2.f)
                            val setHash: p1.h_2 = p1.j_2.i
                            if (composer.O || composer.K() != keyHash) {
                                g3.u_2.v(keyHash, composer, keyHash, setHash)
                            }
                            D0.d_2.Y(composer, materialized, p1.j_2.d)
                            val widthModifier: Q0.p_2 = androidx.compose.foundation.layout.c.x(modifier, 0.0f, 640, 1)
                            val color = X0.w_2.c_2
                            val secondary = secondaryState
                            val firstItems = firstList as s0.d_2
                            val extra = extraState
                            val secondItems = secondList as s0.d_2
                            val sheetState = toggle as h2_2
                            val state = mainState
                            // SheetPanel receives scope, firstList, secondList, the h2_2 toggle,
                            // extraState, secondaryState, mainState and the literal 6, in that
                            // order.
                            M0_2.m(
                                widthModifier, null, color, 0L, null, 2,
                                L0.f_2.c(
                                    -1234468482,
                                    SheetPanel(scope, firstItems, secondItems, sheetState, extra, secondary, state, 6),
                                    composer
                                ),
                                composer, 1769862, 26
                            )
                            composer.p(true)
                            composer.p(false)
                        }
                        else -> {
                            composer.U(1370680731)
                            // This case fills with c.e instead of c.g and uses the same o0.u_2.a
                            // policy as the variant 0 fallback.
                            val fillModifier: Q0.p_2 = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                            val measurePolicy: o0.w_2 = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
                            val keyHash = composer.P
                            val locals: l0_2 = composer.m()
                            val materialized: Q0.p_2 = Q0.a_2.d(composer, fillModifier)
                            val factory: p1.i_2 = p1.j_2.b
                            composer.Y()
                            if (composer.O) {
                                composer.l(factory)
                            } else {
                                composer.h0()
                            }
                            D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
                            D0.d_2.Y(composer, locals, p1.j_2.f)
                            val setHash: p1.h_2 = p1.j_2.i
                            if (composer.O || composer.K() != keyHash) {
                                g3.u_2.v(keyHash, composer, keyHash, setHash)
                            }
                            D0.d_2.Y(composer, materialized, p1.j_2.d)
                            composer.U(1882832132)
                            val sheetState = toggle as h2_2
                            // The terms dialogs are drawn only while sheetState.e() returns true;
                            // otherwise the node holds no content from this branch.
                            if (sheetState.e()) {
                                composer.U(1882836016)
                                // Both composer.h calls run because of or; SheetCallback(12,
                                // sheetState, scope) is rebuilt when either reports true or the
                                // stored value is the marker.
                                val dismissChanged = composer.h(scope) or composer.h(sheetState)
                                var dismissCallback = composer.K()
                                if (dismissChanged || dismissCallback == D0.k_2.a) {
                                    dismissCallback = SheetCallback(12, sheetState, scope)
                                    composer.e0(dismissCallback)
                                }
                                val onDismiss = dismissCallback as () -> Unit
                                composer.p(false)
                                TermsDialogs.show(onDismiss, config as TermsConfig, composer, 0)
                            }
                            // A0.m_2.n with the composer and three flags ends this case, which has
                            // no composer.p(true) and composer.p(false) pair like the other two
                            // cases.
                            A0.m_2.n(composer, false, true, false)
                        }
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Book list constructor; environment and toggle are taken as state holders because the variant
     * 1 branch reads .value from both.
     */
    constructor(
        firstList: W5.f_2,
        model: BookListViewModel,
        callback: (Any?) -> Unit,
        secondList: W5.f_2,
        config: androidx.navigation.NavHostController,
        source: ScreenViewModel,
        mainState: D0.a0_2,
        extraState: D0.a0_2,
        secondaryState: D0.a0_2,
        toggle: D0.a0_2,
        environment: D0.a0_2
    ) {
        variant = 1
        this.firstList = firstList
        this.model = model
        this.callback = callback
        this.secondList = secondList
        this.config = config
        this.source = source
        this.mainState = mainState
        this.extraState = extraState
        this.secondaryState = secondaryState
        this.toggle = toggle
        this.environment = environment
    }

    /**
     * Genre shelf, variant 0. source must be a androidx.navigation.NavBackStackEntry whose arguments supplies the bundle read for
     * "genreId".
     */
    constructor(
        model: GenreShelfViewModel,
        source: androidx.navigation.NavBackStackEntry,
        environment: Context,
        mainState: D0.a0_2,
        extraState: D0.a0_2,
        callback: (Any?) -> Unit,
        firstList: W5.f_2,
        secondList: W5.f_2,
        config: androidx.navigation.NavHostController,
        secondaryState: D0.a0_2,
        toggle: D0.a0_2
    ) {
        // Routes invoke to the genre shelf branch, where mainState must hold GenreShelf items and
        // secondaryState and toggle must hold Booleans.
        variant = 0
        this.model = model
        this.source = source
        this.environment = environment
        this.mainState = mainState
        this.extraState = extraState
        this.callback = callback
        this.firstList = firstList
        this.secondList = secondList
        this.config = config
        this.secondaryState = secondaryState
        this.toggle = toggle
    }
}
