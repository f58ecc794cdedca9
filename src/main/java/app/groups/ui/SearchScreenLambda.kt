/*
 * Holds one of two composable bodies, selected by mode, which only the constructors set: the first
 * stores 0 and the second stores 1. The two constructors give the shared fields different types,
 * so the loosely typed fields are cast back in invoke according to mode. In mode 0, invoke builds
 * or reuses a NavGraphBuilderLambda from all nineteen captured values and passes it, with
 * navController and Routes.startDestination, to vd.w_2.a. In mode 1, it gathers cached method
 * references on the SearchViewModel, two NavControllerCallback instances and the current state
 * values, then hands them all to SearchScreenContent.render. Each cached value is read with
 * composer.K and stored with composer.e0 inside its own composer.U group, which is closed by
 * composer.p(false).
 */
package app.groups.ui

import app.navigation.NavControllerCallback
import app.routes.Routes
import app.search.model.SearchSelection
import app.search.ui.SearchScreenContent
import app.search2.SearchViewModel
import app.group.GroupViewModel
import app.ui.common.SlotContentLambda
import kotlin.reflect.KFunction

/**
 * Composable content lambda with two variants: [mode] 0 hosts the navigation graph,
 * [mode] 1 renders the search screen content.
 */
class SearchScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 by the navigation-host constructor and 1 by the search-content constructor; invoke
     * sends every value other than 0 to the search-content branch.
     */
    val mode: Int
    val navController: androidx.navigation.NavHostController
    val queryState: D0.a0_2
    val booksState: D0.a0_2
    /**
     * Typed Any? because mode 0 stores a GroupViewModel here and mode 1 stores a W5.f_2. invoke
     * casts according to mode, so the value must match the constructor that set mode, or the cast
     * throws ClassCastException.
     */
    val repository: Any?
    val selectionState: D0.a0_2
    val historyState: D0.a0_2
    val hasMoreState: D0.a0_2
    val loadingState: D0.a0_2
    val sheetState: B0.f0_2
    val coroutineScope: Lc.e_2
    val onSelect: Any?
    val onAction: Function<*>
    val errorState: D0.a0_2
    /**
     * Holds a D0.a0_2 in mode 0 and the SearchViewModel itself in mode 1.
     */
    val viewModel: Any?
    val onDismiss: Any?
    val countsState: D0.a0_2
    /**
     * Holds a D0.a0_2 in mode 0 and an L0.a_2 in mode 1.
     */
    val contentSlot: Any?
    val pagedState: D0.a0_2
    val sortState: D0.a0_2

    /**
     * The mode 0 constructor: every state holder is a D0.a0_2, and repository is the
     * GroupViewModel that the graph builder receives.
     */
    constructor(
        sheetState: B0.f0_2,
        queryState: D0.a0_2,
        booksState: D0.a0_2,
        selectionState: D0.a0_2,
        historyState: D0.a0_2,
        hasMoreState: D0.a0_2,
        loadingState: D0.a0_2,
        errorState: D0.a0_2,
        viewModel: D0.a0_2,
        countsState: D0.a0_2,
        contentSlot: D0.a0_2,
        pagedState: D0.a0_2,
        sortState: D0.a0_2,
        coroutineScope: Lc.e_2,
        repository: GroupViewModel,
        navController: androidx.navigation.NavHostController,
        onAction: Function0<*>,
        onSelect: Function1<*, *>,
        onDismiss: Function1<*, *>,
    ) {
        mode = 0
        this.navController = navController
        this.queryState = queryState
        this.booksState = booksState
        this.repository = repository
        this.selectionState = selectionState
        this.historyState = historyState
        this.hasMoreState = hasMoreState
        this.loadingState = loadingState
        this.sheetState = sheetState
        this.coroutineScope = coroutineScope
        this.onSelect = onSelect
        this.onAction = onAction
        this.errorState = errorState
        this.viewModel = viewModel
        this.onDismiss = onDismiss
        this.countsState = countsState
        this.contentSlot = contentSlot
        this.pagedState = pagedState
        this.sortState = sortState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(1082130499)
                    // Every captured value is checked with composer.f or composer.h and the
                    // results are OR-ed, so a change in any one of them forces a new builder.
                    // Kotlin's infix or on Boolean does not short-circuit, so every check call
                    // runs on each pass.
                    val changedStates = composer.f(queryState) or composer.f(booksState)
                    val groupViewModel = repository as GroupViewModel
                    val changedUpToSheet = changedStates or composer.h(groupViewModel) or composer.f(selectionState) or
                        composer.f(historyState) or composer.f(hasMoreState) or composer.f(loadingState) or
                        composer.f(sheetState)
                    val scope = coroutineScope
                    val changedUpToCallbacks = changedUpToSheet or composer.h(scope) or
                        composer.f(onSelect as Function1<*, *>) or composer.f(onAction as Function0<*>) or
                        composer.f(errorState) or composer.f(viewModel as D0.a0_2) or
                        composer.f(onDismiss as Function1<*, *>)
                    val controller = navController
                    val changed = changedUpToCallbacks or composer.h(controller) or composer.f(countsState) or
                        composer.f(contentSlot as D0.a0_2) or composer.f(pagedState) or composer.f(sortState)
                    // composer.K returns the stored builder, or D0.k_2.a when nothing has been
                    // stored yet. The identity comparison with D0.k_2.a therefore still builds on
                    // that first pass even if changed is false.
                    var builder = composer.K()
                    // The graph builder is rebuilt only when one of its captured values changed.
                    if (changed || builder === D0.k_2.a) {
                        builder = NavGraphBuilderLambda(
                            sheetState,
                            errorState,
                            viewModel as D0.a0_2,
                            countsState,
                            queryState,
                            booksState,
                            selectionState,
                            historyState,
                            hasMoreState,
                            loadingState,
                            pagedState,
                            sortState,
                            contentSlot as D0.a0_2,
                            scope,
                            groupViewModel,
                            controller,
                            onAction as Function0<*>,
                            onSelect as Function1<*, *>,
                            onDismiss as Function1<*, *>,
                        )
                        // Storing the new builder with composer.e0 lets the next invoke read it
                        // back through composer.K and skip rebuilding it while no captured value
                        // has changed.
                        composer.e0(builder)
                    }
                    val graphBuilder = builder as (Any?) -> Unit
                    // Closes the group opened with composer.U(1082130499) before vd.w_2.a is
                    // called, so the host call itself lies outside that group.
                    composer.p(false)
                    vd.w_2.a(
                        controller,
                        Routes.startDestination,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        graphBuilder,
                        composer,
                        48,
                        0,
                        1020
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Mode 1 caches three bound method references and two callbacks, each in a
                    // separate group with its own fixed key. They use the same read, compare and
                    // store pattern as mode 0, but each is keyed only on the viewModel or the
                    // controller.
                    composer.U(198125009)
                    val searchViewModel = viewModel as SearchViewModel
                    val searchChanged = composer.h(searchViewModel)
                    var searchReference = composer.K()
                    val empty = D0.k_2.a
                    if (searchChanged || searchReference === empty) {
                        // A bound reference to search on this specific view model instance; a
                        // different instance makes composer.h report a change, so a new reference
                        // is stored.
                        val reference = searchViewModel::search
                        composer.e0(reference)
                        searchReference = reference
                    }
                    val searchFunction = searchReference as KFunction<*>
                    composer.p(false)
                    // countsState is read through its a.value field, while the D0.a0_2 holders
                    // below use .value directly, because in this mode it is a W5.f_2.
                    val counts = (countsState as W5.f_2<*>).a.value as Map<*, *>
                    val currentViewModel = viewModel as SearchViewModel
                    val selection = selectionState.value as SearchSelection
                    val history = historyState.value as List<*>
                    composer.U(198161604)
                    val recheckViewModel = viewModel as SearchViewModel
                    val recheckChanged = composer.h(recheckViewModel)
                    var recheckReference = composer.K()
                    if (recheckChanged || recheckReference === empty) {
                        recheckReference = recheckViewModel::recheckInternetConnection
                        composer.e0(recheckReference)
                    }
                    val recheckFunction = recheckReference as KFunction<*>
                    composer.p(false)
                    val hasMore = hasMoreState.value as Boolean
                    composer.U(198165115)
                    val totalsViewModel = viewModel as SearchViewModel
                    val totalsChanged = composer.h(totalsViewModel)
                    var totalsReference = composer.K()
                    if (totalsChanged || totalsReference === empty) {
                        totalsReference = totalsViewModel::searchTotalBooks
                        composer.e0(totalsReference)
                    }
                    val totalsFunction = totalsReference as KFunction<*>
                    composer.p(false)
                    val loading = loadingState.value as Boolean
                    val hasError = errorState.value as Boolean
                    // The cached KFunction references are cast to the arities render takes: search
                    // to Function2, recheck to a no-argument lambda, and searchTotals to
                    // Function4.
                    val search = searchFunction as Function2<*, *, *>
                    composer.U(198128531)
                    val controller = navController
                    val backChanged = composer.h(controller)
                    var backCallback = composer.K()
                    if (backChanged || backCallback === empty) {
                        // The two callbacks on the same controller differ only in the integer
                        // passed, 17 here and 18 below, and both are recreated only when
                        // composer.h reports that the controller changed.
                        backCallback = NavControllerCallback(controller, 17)
                        composer.e0(backCallback)
                    }
                    val onBack = backCallback as () -> Unit
                    composer.p(false)
                    composer.U(198132434)
                    val nextChanged = composer.h(controller)
                    var nextCallback = composer.K()
                    if (nextChanged || nextCallback === empty) {
                        nextCallback = NavControllerCallback(controller, 18)
                        composer.e0(nextCallback)
                    }
                    val onNext = nextCallback as () -> Unit
                    composer.p(false)
                    val recheck = recheckFunction as () -> Unit
                    val searchTotals = totalsFunction as Function4<*, *, *, *, *>
                    val actionContent = onAction as L0.a_2
                    // onAction is not passed as is: it is wrapped in SlotContentLambda with
                    // argument 2 and then in L0.f_2.c under a fixed key, and that wrapper is what
                    // render receives.
                    val wrappedAction = L0.f_2.c(860343010, SlotContentLambda(actionContent, 2), composer)
                    val slot = contentSlot as L0.a_2
                    val paged = pagedState as W5.f_2<*>
                    val sort = sortState as W5.f_2<*>
                    val repositoryState = repository as W5.f_2<*>
                    val selectState = onSelect as W5.f_2<*>
                    val dismissState = onDismiss as W5.f_2<*>
                    val scope = coroutineScope
                    // Besides the values gathered above, render takes
                    // currentViewModel.searchResults and currentViewModel.bookCounts straight from
                    // the view model. selection, history, hasMore, loading and hasError are read
                    // once per invoke.
                    SearchScreenContent.render(
                        slot,
                        paged,
                        queryState,
                        search,
                        booksState,
                        onBack,
                        onNext,
                        sort,
                        repositoryState,
                        selectState,
                        dismissState,
                        sheetState,
                        scope,
                        counts,
                        currentViewModel.searchResults,
                        selection,
                        hasError,
                        currentViewModel.bookCounts,
                        history,
                        recheck,
                        hasMore,
                        searchTotals,
                        loading,
                        wrappedAction,
                        composer,
                        384,
                        0,
                        196608
                    )
                }
                return Unit
            }
        }
    }

    /**
     * The mode 1 constructor: several holders arrive as W5.f_2, and viewModel is the
     * SearchViewModel whose methods the search branch references.
     */
    constructor(
        viewModel: SearchViewModel,
        countsState: W5.f_2<*>,
        contentSlot: L0.a_2,
        pagedState: W5.f_2<*>,
        queryState: D0.a0_2,
        booksState: D0.a0_2,
        navController: androidx.navigation.NavHostController,
        sortState: W5.f_2<*>,
        repository: W5.f_2<*>,
        onSelect: W5.f_2<*>,
        onDismiss: W5.f_2<*>,
        sheetState: B0.f0_2,
        coroutineScope: Lc.e_2,
        selectionState: D0.a0_2,
        historyState: D0.a0_2,
        hasMoreState: D0.a0_2,
        loadingState: D0.a0_2,
        errorState: D0.a0_2,
        onAction: L0.a_2,
    ) {
        mode = 1
        this.viewModel = viewModel
        this.countsState = countsState
        this.contentSlot = contentSlot
        this.pagedState = pagedState
        this.queryState = queryState
        this.booksState = booksState
        this.navController = navController
        this.sortState = sortState
        this.repository = repository
        this.onSelect = onSelect
        this.onDismiss = onDismiss
        this.sheetState = sheetState
        this.coroutineScope = coroutineScope
        this.selectionState = selectionState
        this.historyState = historyState
        this.hasMoreState = hasMoreState
        this.loadingState = loadingState
        this.errorState = errorState
        this.onAction = onAction
    }
}
