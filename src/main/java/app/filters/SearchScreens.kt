package app.filters

import app.ui.state.ErrorState

/** The search screens' composables (the file SearchScreensKt) under the object name decompiled callers use. */
object SearchScreens {
    /**
     * FilteredBookList with the callbacks as plain functions: each is handed on in the form the list
     * takes. A missing list state or filter state gets a fresh one.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun FilteredBookList(
        flowState: Any?, getCoverUrl: Function1<*, *>, onClick: Function1<*, *>, fetchMaterialsLoanableState: Function2<*, *, *>,
        materialStates: Map<*, *>, listState: p0.v_2?, enabled: Boolean, filterState: ErrorState?, highlighted: Boolean,
        onRemoveFiltersClick: Function0<*>, composer: Any?, changed: Int,
    ) {
        val cover = getCoverUrl as (Any?) -> Any?
        val click = onClick as (Any?) -> Any?
        val fetch = fetchMaterialsLoanableState as (Any?, Any?) -> Any?
        app.filters.FilteredBookList(
            flowState as D0.a0_2, { cover(it) }, { click(it) }, { a, b -> fetch(a, b) }, materialStates,
            listState ?: p0.v_2(), enabled, filterState ?: ErrorState(), highlighted, { onRemoveFiltersClick() },
            composer as D0.o, changed,
        )
    }

    /** SearchScreen with the view models in the other order (CallbackLambda kind 7's restart). */
    @JvmStatic
    fun SearchScreen(
        bookViewModel: app.account.BookViewModel?, viewModel: app.search2.SearchViewModel, openElriDex: Function1<Any?, Any?>, onProfileClick: Function0<*>,
        onHelpClick: Function0<*>, book: com.dorbelia.core.models.AutoCompleteSearchBook?, showResults: Boolean, composer: Any?, changed: Int,
    ) = app.filters.SearchScreen(
        viewModel, bookViewModel, openElriDex, { onProfileClick() }, { onHelpClick() }, book, showResults, composer as D0.o, changed,
    )
}
