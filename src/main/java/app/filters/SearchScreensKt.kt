/*
 * Builds the book search screens in Compose. SearchScreen reads the SearchViewModel's flows into
 * state and picks a start route from book and showResults. It writes search results into a results
 * holder, starts keyed effects for start-up, context and refresh, and hands all the state to
 * AppTheme through ComposeScreenLambda. SearchFilterBar passes sheetState to
 * androidx.compose.material.a_2.a, with FilterBottomSheetContent in one slot and
 * SearchScreenContent in another. FilteredBookList shows paged results from a flow holder, and
 * filterLabel builds a label with a count. Each composable function sets change bits from its
 * arguments, reuses cached values through composer.K and composer.e0, and stores a restart lambda
 * built from its arguments.
 */
@file:JvmName("SearchScreensKt")

package app.filters

import A5.CallbackLambda
import A5.StateFactoryLambda
import A6.DialogLambda2
import B0.f0_2
import D0.U_2
import D0.X0_2
import D0.a0_2
import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.protobuf.k0_2
import com.dorbelia.core.models.AutoCompleteSearchBook
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.Profile
import com.dorbelia.core.models.SearchSuggestionsRes
import app.account.BookViewModel
import app.ui.core.H0_2
import app.ui.core.e0_2
import app.search2.SearchViewModel
import W5.ErrorState
import androidx.navigation.Navigator
import app.search.BookListContent

fun SearchFilterBar(
    query: L0.a_2,
    queryState: ErrorState,
    filterMap: a0_2,
    onFilterChanged: Function2<Any?, Any?, Any?>,
    onReset: a0_2,
    content: Function0<Any?>,
    navState: Function0<Any?>,
    showFilters: ErrorState,
    searchField: ErrorState,
    firstFlag: ErrorState,
    secondFlag: ErrorState,
    sheetState: f0_2,
    coroutineScope: Lc.e_2,
    materialStates: Map<*, *>,
    selection: Pair<*, *>,
    filterOptions: app.firebase.FirebaseProject,
    optionEnabled: Boolean,
    config: Sb.d_2<*>,
    items: List<*>,
    onAction: Function0<Any?>,
    actionsEnabled: Boolean,
    onItemEvent: Function4<Any?, Any?, Any?, Any?, Any?>,
    headerVisible: Boolean,
    bottomContent: L0.a_2,
    composer: D0.o,
    changed: Int,
    changed1: Int,
    changed2: Int
) {
    // Each parameter gets a three-bit slot in dirty, dirty1 or dirty3. When the caller's changed
    // bits for that slot are zero, the slot takes 4 if the composer check returns true and 2 if it
    // returns false; otherwise the caller's bits are kept as they are. Example: query uses slot 0,
    // so with changed = 0 a true composer.h(query) gives dirty = 4, and a false one gives 2.
    composer.W(485741597)
    // Change bits for the first ten parameters
    var dirty = if ((changed and 6) == 0) (if (composer.h(query)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(queryState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(filterMap)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onFilterChanged)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(onReset)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(content)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(navState)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.f(showFilters)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.f(searchField)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.f(firstFlag)) 536870912 else 268435456)
    }
    // Change bits for the next ten parameters
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.f(secondFlag)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.f(sheetState)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.h(coroutineScope)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.h(materialStates)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.f(selection)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        // This slot and the next one are filled from the constant false, not from a parameter.
        // That is why filterOptions sits in slot 7 of dirty1, with optionEnabled and config after
        // it.
        dirty1 = dirty1 or (if (composer.g(false)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.g(false)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.f(filterOptions)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (composer.g(optionEnabled)) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composer.h(config)) 536870912 else 268435456)
    }
    // Change bits for the remaining parameters
    var dirty2 = if ((changed2 and 6) == 0) changed2 or (if (composer.h(items)) 4 else 2) else changed2
    if ((changed2 and 0x30) == 0) {
        dirty2 = dirty2 or (if (composer.h(onAction)) 32 else 16)
    }
    if ((changed2 and 0x180) == 0) {
        dirty2 = dirty2 or (if (composer.g(actionsEnabled)) 256 else 128)
    }
    if ((changed2 and 0xc00) == 0) {
        dirty2 = dirty2 or (if (composer.h(onItemEvent)) 2048 else 1024)
    }
    if ((changed2 and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.g(headerVisible)) 16384 else 8192)
    }
    val dirty3 = if ((changed2 and 0x30000) == 0) dirty2 or (if (composer.h(bottomContent)) 131072 else 65536) else dirty2
    // The masks keep bit 0 of the first slot and the 2-bit of every slot, and the targets are the
    // same patterns with bit 0 cleared. The body is skipped only when every slot holds the 2
    // choice and composer.B() returns true. One slot holding 4 fails the match: for example, dirty
    // = 4 leaves 0 after masking instead of 2.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 && (dirty3 and 0x12493) == 74898 && composer.B()) {
        composer.O()
    } else {
        composer.U(-451479830)
        var expandedValue = composer.K()
        val empty = D0.k_2.a
        // No key is checked here, so this value is built only when composer.K() returns the
        // D0.k_2.a marker. On later passes the stored object is reused, and its initial value is
        // false.
        if (expandedValue === empty) {
            expandedValue = D0.d_2.O(false, U_2.f)
            composer.e0(expandedValue)
        }
        val expandedState = expandedValue as a0_2
        composer.p(false)
        val uiController = composer.k(e0_2.n) as H0_2
        val configuration = composer.k(LocalConfiguration) as Configuration
        val uiManager = composer.k(e0_2.g) as V0.h_2
        // These casts require showFilters to hold a Map and both flags to hold Booleans. Any other
        // value throws a ClassCastException here.
        val filters = showFilters.state.value as Map<*, *>
        val firstValue = firstFlag.state.value as Boolean
        val secondValue = secondFlag.state.value as Boolean
        composer.U(-451471581)
        // The checks are joined with or, not ||, so all three composer calls run on every pass.
        // The FilterStateLambda in the next block is rebuilt when any key check returns true or
        // when the marker comes back.
        val keysChanged = composer.f(filters) or composer.g(firstValue) or composer.g(secondValue)
        var derivedValue = composer.K()
        if (keysChanged || derivedValue === empty) {
            derivedValue = D0.d_2.G(bookshelf.ui.FilterStateLambda(showFilters, firstFlag, secondFlag, 2))
            composer.e0(derivedValue)
        }
        val derivedState = derivedValue as X0_2
        composer.p(false)
        val overlayColor = C6.AppColors.DEFAULT.overlay
        // sheetState is the third argument here. Its two change bits from dirty1, at 0x30, are
        // shifted left by 3 into 0x380 and combined with 6. The casts of filterMap,
        // onFilterChanged, materialStates, items and onItemEvent require callers to pass those
        // exact shapes. The generic element types are not checked at the cast.
        androidx.compose.material.a_2.a(
            L0.f_2.c(
                291070572,
                FilterBottomSheetContent(
                    coroutineScope, sheetState, showFilters, filterMap as androidx.compose.runtime.MutableState<Boolean>, onFilterChanged as (Any?, Any?) -> Unit, content as () -> Unit, searchField,
                    firstFlag, secondFlag, materialStates as Map<FilterType, List<String>>, selection, config, items as List<String>, filterOptions, optionEnabled,
                    headerVisible, actionsEnabled, onItemEvent as (Any?, Any?, Any?, Any?) -> Unit, onAction as () -> Unit
                ),
                composer
            ),
            null, sheetState, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0, overlayColor, 0L,
            L0.f_2.c(
                -385311453,
                SearchScreenContent(
                    configuration, query, expandedState, uiManager, uiController, coroutineScope, sheetState,
                    queryState, filterMap, onFilterChanged, content, navState, onReset, queryState, derivedState,
                    bottomContent
                ),
                composer
            ),
            composer, (dirty1 shl 3) and 0x380 or 6, 200064, 20474
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda holds the caller's changed, changed1 and changed2, not the dirty
        // values. A rerun therefore works out the change bits again from its stored arguments.
        scope.d = SearchFilterBarRestart(
            query, queryState, filterMap, onFilterChanged, onReset, content, navState, showFilters, searchField,
            firstFlag, secondFlag, sheetState, coroutineScope, materialStates, selection, filterOptions,
            optionEnabled, config, items, onAction, actionsEnabled, onItemEvent, headerVisible, bottomContent,
            changed, changed1, changed2
        )
    }
}

fun ViewedBooksSection(
    bookState: ErrorState,
    getCoverUrl: Function1<Any?, Any?>,
    openElriDex: Function1<Any?, Any?>,
    viewedBooks: List<*>,
    search: Function0<Any?>,
    enabled: Boolean,
    highlighted: Boolean,
    profile: BaseProfile,
    onGoToSettingsClick: Function0<Any?>,
    composer: D0.o,
    changed: Int
) {
    // Each of the nine parameters gets one slot, from bookState at 0x6 up to onGoToSettingsClick
    // at 0x6000000, filled the same way as in SearchFilterBar.
    composer.W(914008461)
    var dirty = if ((changed and 6) == 0) (if (composer.f(bookState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(getCoverUrl)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(openElriDex)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(viewedBooks)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(search)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.g(highlighted)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(profile)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onGoToSettingsClick)) 67108864 else 33554432)
    }
    // 0x2492493 keeps bit 0 and the 2-bit of all nine slots. The block is skipped only when every
    // parameter holds the 2 choice and composer.B() returns true.
    if ((dirty and 0x2492493) == 38347922 && composer.B()) {
        composer.O()
    } else {
        o0.e_2.a(
            androidx.compose.foundation.layout.c.e(Q0.m_2.a, 1.0f), null, false,
            L0.f_2.c(
                -1690503197,
                BookListContent(profile, viewedBooks, getCoverUrl, openElriDex, highlighted, onGoToSettingsClick, enabled, bookState, search),
                composer
            ),
            composer, 3078, 6
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // DialogLambda2 gets the same arguments and the caller's changed, so a rerun calls this
        // function with unchanged inputs.
        scope.d = DialogLambda2(bookState, getCoverUrl, openElriDex, viewedBooks, search, enabled, highlighted, profile, onGoToSettingsClick, changed)
    }
}

fun FilteredBookList(
    flowState: a0_2,
    getCoverUrl: Function1<Any?, Any?>,
    onClick: Function1<Any?, Any?>,
    fetchMaterialsLoanableState: Function2<Any?, Any?, Any?>,
    materialStates: Map<*, *>,
    listState: p0.v_2,
    enabled: Boolean,
    filterState: ErrorState,
    highlighted: Boolean,
    onRemoveFiltersClick: Function0<Any?>,
    composer: D0.o,
    changed: Int
) {
    composer.W(-2091749558)
    // fetchMaterialsLoanableState and materialStates, at slots 0xc00 and 0x6000, get no check.
    // listState, at slot 0x30000, is always set to 0x10000, which is the 2 choice, instead of
    // being compared.
    var dirty = if ((changed and 6) == 0) (if (composer.f(flowState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(getCoverUrl)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or 0x10000
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.f(filterState)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.g(highlighted)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onRemoveFiltersClick)) 536870912 else 268435456)
    }
    val lazyListState: p0.v_2
    // The mask 0x12490093 leaves out the slots of fetchMaterialsLoanableState and materialStates,
    // so those two arguments never stop a skip. When this branch is taken, the passed listState is
    // kept as it is.
    if ((0x12490093 and dirty) == 306774162 && composer.B()) {
        composer.O()
        lazyListState = listState
    } else {
        composer.Q()
        val dirtyDefaults: Int
        // The list state falls back to a remembered default unless the caller skipped defaults
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            dirtyDefaults = dirty and 0x70000.inv()
            lazyListState = listState
        } else {
            lazyListState = p0.y_2.a(0, 0, 3, composer)
            dirtyDefaults = dirty and 0x70000.inv()
        }
        composer.q()
        // flowState must hold a FlowHolder. Its flow may be null, and then pagingItems is null,
        // B4.h_2.a is not called, and null goes on to PagingStateLambda and BookListContent.
        val pagingFlow = (flowState.value as app.dorbelia.prefs.FlowHolder).flow as Jc.i_2<*>?
        composer.U(-1859268424)
        val pagingItems: B4.c? = if (pagingFlow == null) {
            null
        } else {
            B4.h_2.a(pagingFlow, composer)
        }
        composer.p(false)
        composer.U(-1859266718)
        val itemsChanged = composer.f(pagingItems)
        var derivedValue = composer.K()
        val empty = D0.k_2.a
        // The derived state is rebuilt whenever the pagingItems check returns true, so a new flow
        // holder gives a fresh PagingStateLambda.
        if (itemsChanged || derivedValue === empty) {
            derivedValue = D0.d_2.G(app.history.PagingStateLambda(pagingItems, 6))
            composer.e0(derivedValue)
        }
        val derivedState = derivedValue as X0_2
        composer.p(false)
        val noInputs = arrayOf<Any?>()
        composer.U(-1859259122)
        // 0x1c00000 picks out filterState's slot, slot 7 at bits 22 to 24. It counts as changed
        // only when the slot holds exactly 8388608, the 4 choice. For example, 4194304, the 2
        // choice, leaves the stored StateFactoryLambda in place.
        val filterDirty = 0x1c00000 and dirtyDefaults
        val filterChanged = filterDirty == 8388608
        var factoryValue = composer.K()
        if (filterChanged || factoryValue === empty) {
            factoryValue = StateFactoryLambda(filterState, 2)
            composer.e0(factoryValue)
        }
        val stateFactory = factoryValue as Function0<Any?>
        composer.p(false)
        // savedState comes from K.e_2.u0 with an empty input array and the stateFactory that wraps
        // filterState. filterState is reached only through the factory.
        val savedState = K.e_2.u0(noInputs, null, stateFactory, composer, 0, 6) as a0_2
        val filterValue = filterState.state.value
        composer.U(-1859256335)
        // The effect object is rebuilt when the savedState check returns true or when
        // filterState's slot holds 4. D0.d_2.f then gets the current filterValue with it.
        val effectChanged = composer.f(savedState) or (filterDirty == 8388608)
        var effectValue = composer.K()
        if (effectChanged || effectValue === empty) {
            effectValue = FilterChangeEffect(savedState, filterState, null)
            composer.e0(effectValue)
        }
        val filterEffect = effectValue as Function2<Any?, Any?, Any?>
        composer.p(false)
        D0.d_2.f(composer, filterValue, filterEffect)
        o0.e_2.a(
            androidx.compose.foundation.layout.c.e(Q0.m_2.a, 1.0f), null, false,
            L0.f_2.c(
                -73821516,
                BookListContent(pagingItems, lazyListState, getCoverUrl, onClick, enabled, derivedState, highlighted, savedState, onRemoveFiltersClick),
                composer
            ),
            composer, 3078, 6
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // Unlike the other restart lambdas in this file, this one stores the lazyListState chosen
        // on this pass, not the listState argument. A rerun therefore gets that list state back as
        // its argument.
        scope.d = FilteredBookListRestart(
            flowState, getCoverUrl, onClick, fetchMaterialsLoanableState, materialStates, lazyListState, enabled,
            filterState, highlighted, onRemoveFiltersClick, changed
        )
    }
}

fun SearchScreen(
    viewModel: SearchViewModel,
    bookViewModel: BookViewModel?,
    openElriDex: Function1<Any?, Any?>,
    onProfileClick: Function0<Any?>,
    onHelpClick: Function0<Any?>,
    book: AutoCompleteSearchBook?,
    showResults: Boolean,
    composer: D0.o,
    changed: Int
) {
    composer.W(-1047000020)
    var dirty = if ((changed and 6) == 0) (if (composer.h(viewModel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(bookViewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(openElriDex)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onProfileClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onHelpClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(book)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.g(showResults)) 1048576 else 524288)
    }
    // 0x92493 covers all seven slots, viewModel through showResults. Skipping needs each of them
    // to hold the 2 choice and composer.B() to return true.
    if ((dirty and 0x92493) == 599186 && composer.B()) {
        composer.O()
    } else {
        val context = composer.k(LocalContext) as Context
        val navController = vc.a_2.l(arrayOf<Navigator<*>>(), composer)
        val firstFlag = app.account.ui.StateFlows.rememberState(viewModel.firstFilterFlag, composer)
        val secondFlag = app.account.ui.StateFlows.rememberState(viewModel.secondFilterFlag, composer)
        val searchText = app.account.ui.StateFlows.rememberState(viewModel.searchText, composer)
        val emptySuggestions = SearchSuggestionsRes<Any?>()
        // Each k0_2.u0 call pairs a view-model flow with a starting value: an empty
        // SearchSuggestionsRes, an empty list, an empty map, false, true, 0L or Avatar.default.
        // accountState and libraryState instead take a starting value built from their own flow by
        // android.support.v4.media.session.b_2.C.
        val suggestions = k0_2.u0(viewModel.searchSuggestions, emptySuggestions, composer, 0)
        val emptyList = emptyList<Any?>()
        val resultList = k0_2.u0(viewModel.resultList, emptyList, composer, 48)
        composer.U(2081145833)
        var resultsValue = composer.K()
        val empty = D0.k_2.a
        val policy = U_2.f
        if (resultsValue === empty) {
            // This first holder wraps viewModel.initialResults and is built only when the marker
            // comes back. The request block further down replaces it when book or showResults asks
            // for a search.
            resultsValue = D0.d_2.O(app.dorbelia.prefs.FlowHolder(viewModel.initialResults), policy)
            composer.e0(resultsValue)
        }
        val resultsState = resultsValue as a0_2
        composer.p(false)
        val emptyMap = emptyMap<Any?, Any?>()
        val materialStates = k0_2.u0(viewModel.materialStateMap, emptyMap, composer, 48)
        val filters = app.account.ui.StateFlows.rememberState(viewModel.filters, composer)
        val filterOptions = app.account.ui.StateFlows.rememberState(viewModel.filterOptions, composer)
        val filterSelection = app.account.ui.StateFlows.rememberState(viewModel.filterSelection, composer)
        val bookList = k0_2.u0(viewModel.bookList, emptyList, composer, 48)
        val searchResultsRoute = k6.Destinations.SEARCH_RESULTS_ROUTE
        // Start on the plain search page unless a book or the result list was requested
        val startRoute = if (book == null && !showResults) "search" else searchResultsRoute
        val accountFlow = viewModel.accountState
        val accountState = k0_2.u0(accountFlow, android.support.v4.media.session.b_2.C(accountFlow), composer, 0)
        val loadingState = k0_2.u0(viewModel.isLoading, false, composer, 48)
        composer.U(2081172305)
        var visibleValue = composer.K()
        if (visibleValue === empty) {
            visibleValue = D0.d_2.O(true, policy)
            composer.e0(visibleValue)
        }
        val visibleState = visibleValue as a0_2
        // visibleState starts true. The setter lambda built from it is cached only on the marker
        // and passed to androidx.compose.material.a_2.e to build sheetState.
        var setterValue = A0.m_2.b(2081180640, composer, false)
        if (setterValue === empty) {
            setterValue = app.checkout.ui.StateSetterLambda(visibleState, 21)
            composer.e0(setterValue)
        }
        val onSheetValueChange = setterValue as Function1<Any?, Any?>
        composer.p(false)
        val sheetState = androidx.compose.material.a_2.d(androidx.compose.material.a_2.e(onSheetValueChange, composer, 390, 2), composer, 2)
        val scopeValue = composer.K()
        // The cached value is used when one exists; otherwise one is built by g3.u_2.i from
        // D0.d_2.B(composer). Either way it is cast to D0.x_2 and its a field is taken as
        // coroutineScope.
        val coroutineScope = ((if (scopeValue === empty) g3.u_2.i(D0.d_2.B(composer), composer) else scopeValue) as D0.x_2).a
        val profile = Profile.Companion.fromMap(emptyMap as Map<String, Any?>, "")
        val profileState = k0_2.u0(viewModel.profile, profile, composer, 0)
        val libraryFlow = viewModel.libraryState
        val libraryState = k0_2.u0(libraryFlow, android.support.v4.media.session.b_2.C(libraryFlow), composer, 0)
        val refreshingState = k0_2.u0(viewModel.isRefreshing, false, composer, 48)
        val avatarState = k0_2.u0(viewModel.avatar, Avatar.default, composer, 0)
        val recentSearches = k0_2.u0(viewModel.recentSearches, emptyList, composer, 48)
        val dialogFlow = viewModel.showDialog
        // dialogState and secondDialogState both read viewModel.showDialog with the same starting
        // value false.
        val dialogState = k0_2.u0(dialogFlow, false, composer, 48)
        k0_2.u0(viewModel.dialogData, emptyMap, composer, 48)
        val enabledState = k0_2.u0(viewModel.isEnabled, true, composer, 48)
        val secondDialogState = k0_2.u0(dialogFlow, false, composer, 48)
        val refreshTimeState = k0_2.u0(viewModel.refreshTimestamp, 0L, composer, 48)
        val filterValue = filters.state.value as Map<*, *>
        val firstValue = firstFlag.state.value as Boolean
        val secondValue = secondFlag.state.value as Boolean
        composer.U(2081220125)
        // This block uses the same key pattern as SearchFilterBar, but builds its
        // FilterStateLambda from filters with 1 as the last argument instead of 2.
        val keysChanged = composer.f(filterValue) or composer.g(firstValue) or composer.g(secondValue)
        var derivedValue = composer.K()
        if (keysChanged || derivedValue === empty) {
            derivedValue = D0.d_2.G(bookshelf.ui.FilterStateLambda(filters, firstFlag, secondFlag, 1))
            composer.e0(derivedValue)
        }
        val derivedState = derivedValue as X0_2
        composer.p(false)
        // These writes run on the first pass and whenever book or showResults changes, storing a
        // new results holder. When both are set, the showResults search is written second
        // and replaces the book's, while searchText still takes book.text.
        val requestChanged = composer.h(book) or composer.g(showResults)
        var requestValue = composer.K()
        if (requestChanged || requestValue === empty) {
            if (book != null) {
                resultsState.value = app.dorbelia.prefs.FlowHolder(viewModel.searchResults(book, false))
                searchText.setValue(book.text)
            }
            if (showResults) {
                resultsState.value = app.dorbelia.prefs.FlowHolder(viewModel.searchResults(null, false))
            }
            // Storing Unit means the marker test fails on later passes, so the results are written
            // again only when requestChanged is true.
            requestValue = Unit
            composer.e0(requestValue)
        }
        val unit = Unit
        composer.U(2081239132)
        val viewModelChanged = composer.h(viewModel)
        var startValue = composer.K()
        if (viewModelChanged || startValue === empty) {
            startValue = SearchStartEffect(viewModel, null)
            composer.e0(startValue)
        }
        val startEffect = startValue as Function2<Any?, Any?, Any?>
        composer.p(false)
        // The start effect is keyed on Unit, and its object is rebuilt only when the viewModel
        // check returns true.
        D0.d_2.f(composer, unit, startEffect)
        val visible = visibleState.value as Boolean
        composer.U(2081242142)
        val contextChanged = composer.h(context)
        var contextValue = composer.K()
        if (contextChanged || contextValue === empty) {
            contextValue = ContextEffect(context, visibleState, null)
            composer.e0(contextValue)
        }
        val contextEffect = contextValue as Function2<Any?, Any?, Any?>
        composer.p(false)
        // ContextEffect is handed the current visible value as its key. Its object is rebuilt only
        // when the context check returns true.
        D0.d_2.f(composer, visible, contextEffect)
        val refreshTime = (refreshTimeState.value as Number).toLong()
        composer.U(2081246798)
        // The refresh effect object depends on the refresh state object, navController and
        // viewModel. D0.d_2.f gets the timestamp value itself, so each new refreshTimestamp is
        // passed to it as a new key.
        val refreshChanged = composer.f(refreshTimeState) or composer.h(navController) or composer.h(viewModel)
        var refreshValue = composer.K()
        if (refreshChanged || refreshValue === empty) {
            refreshValue = RefreshEffect(navController, resultsState, viewModel, refreshTimeState, null)
            composer.e0(refreshValue)
        }
        val refreshEffect = refreshValue as Function2<Any?, Any?, Any?>
        composer.p(false)
        D0.d_2.f(composer, refreshTime, refreshEffect)
        composer.U(2081255887)
        val backChanged = composer.h(navController) or composer.h(bookViewModel)
        var backValue = composer.K()
        if (backChanged || backValue === empty) {
            backValue = app.login.ui.BackActionLambda(navController, bookViewModel, 4)
            composer.e0(backValue)
        }
        val onBack = backValue as Function0<Any?>
        composer.p(false)
        // onBack captures navController and bookViewModel, and is rebuilt when either check
        // returns true, before it is passed to j8.d_2.f.
        j8.d_2.f(0, composer, onBack, false)
        app.signup.Theme.AppTheme(
            false,
            L0.f_2.c(
                -447395979,
                ComposeScreenLambda(
                    navController, startRoute, bookViewModel, onProfileClick, onHelpClick, avatarState, profileState,
                    enabledState, accountState, viewModel, filterOptions, libraryState, recentSearches, dialogState,
                    loadingState, secondDialogState, searchText, suggestions, filters, filterSelection, firstFlag,
                    secondFlag, sheetState, coroutineScope, openElriDex, bookList, refreshingState, resultList,
                    materialStates, derivedState, resultsState
                ),
                composer
            ),
            composer, 48
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda holds the caller's changed, not dirty, so a rerun works out all seven
        // slots again.
        scope.d = CallbackLambda(viewModel, bookViewModel, openElriDex, onProfileClick, onHelpClick, book, showResults, changed)
    }
}

/**
 * Writes expanded straight into the state's value. Anything that reads state.value afterwards sees
 * the new flag.
 */
fun setExpanded(state: a0_2, expanded: Boolean) {
    state.value = expanded
}

fun SearchScaffold(
    navState: androidx.compose.runtime.MutableState<*>,
    viewModel: SearchViewModel,
    textState: ErrorState,
    filterState: ErrorState,
    suggestionsState: androidx.compose.runtime.MutableState<*>,
    resultsState: androidx.compose.runtime.MutableState<*>,
    navController: androidx.navigation.NavController,
    optionsState: ErrorState,
    selectionState: ErrorState,
    firstFlagState: ErrorState,
    secondFlagState: ErrorState,
    sheetState: f0_2,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    materialsState: androidx.compose.runtime.MutableState<*>,
    booksState: androidx.compose.runtime.MutableState<*>,
    recentState: androidx.compose.runtime.MutableState<*>,
    loadingState: androidx.compose.runtime.MutableState<*>,
    resultFlowState: androidx.compose.runtime.MutableState<*>,
    topBar: L0.a_2,
    content: L0.a_2,
    composer: androidx.compose.runtime.Composer
) {
    // This takes no change bits and has no skip branch. Its body always runs, and the composer.U
    // call is matched by composer.p(false) after the dialog.
    composer.U(594626987)
    // navState and topBar go to TitledDialog directly. topBar is also captured by
    // Y5.SearchScaffoldContent along with all the other state.
    app.ui.Dialogs.TitledDialog(
        2131953447, navState, topBar,
        L0.f_2.c(
            -95147576,
            Y5.SearchScaffoldContent(
                viewModel, textState, topBar, filterState, suggestionsState, resultsState, navController,
                optionsState, selectionState, firstFlagState, secondFlagState, sheetState, coroutineScope,
                materialsState, booksState, recentState, loadingState, resultFlowState, content
            ),
            composer
        ),
        composer, 3456, 0
    )
    composer.p(false)
}

fun filterLabel(i: Int, filters: Map<*, *>, filterType: FilterType, composer: D0.o, changed: Int): String {
    composer.U(-835121893)
    val str = com.bumptech.glide.d_2.w0(i, composer)
    // A missing key or a value that is not a list gives null, and null leaves countPart empty.
    val list = filters[filterType] as List<*>?
    var countPart = ""
    if (list != null) {
        val size = list.size
        // The count part is built only for a non-empty list. An empty list gives "".
        val label = if (size > 0) {
            A.C_2.d(size, "(", ")")
        } else {
            ""
        }
        if (label != null) {
            countPart = label
        }
    }
    // A single space always sits between str and countPart, so a list that is empty or missing
    // yields str followed by a trailing space.
    val string = str + " " + countPart
    composer.p(false)
    return string
}

/**
 * The profile search (DialogLambda2's other kind): the [errorState]'s error when set, the [results] (a click hands
 * one to [onSelect]; [onQuery] is handed the text typed), the [profile]'s name, a back button ([onBack]) and, with
 * [showMore], a button that runs [onMore]; [loading] shows a spinner.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@androidx.compose.runtime.Composable
fun ProfileSearchScreen(errorState: app.ui.state.ErrorState, onQuery: Function1<*, *>, onSelect: Function1<*, *>, results: List<*>,
                        onBack: Function0<*>, loading: Boolean, showMore: Boolean, profile: com.dorbelia.core.models.BaseProfile?,
                        onMore: Function0<*>, composer: Any?, changed: Int) {
    // query is remembered for this composition. Each edit is written to it first and then handed
    // to onQuery, so the field shows the new text even if onQuery does nothing.
    val query = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.TextButton(onClick = { onBack() }) { androidx.compose.material3.Text("<") }
        if (profile != null) androidx.compose.material3.Text(profile.displayName)
        androidx.compose.material.TextField(query.value, { query.value = it; (onQuery as (Any?) -> Any?)(it) })
        // The error text is the state's value turned into a string, and it is shown only when that
        // value is not null.
        errorState.state.value?.let { androidx.compose.material3.Text(it.toString()) }
        if (loading) androidx.compose.material3.CircularProgressIndicator()
        // Each result is shown as its toString() text. A click hands that same item object to
        // onSelect, cast to a one-argument function.
        results.forEach { item ->
            androidx.compose.material3.TextButton(onClick = { (onSelect as (Any?) -> Any?)(item) }) { androidx.compose.material3.Text(item.toString()) }
        }
        if (showMore) androidx.compose.material3.TextButton(onClick = { onMore() }) { androidx.compose.material3.Text("+") }
    }
}
