package app.filters

import app.ui.state.ErrorState

/** Recomposes SearchFilterBar with the same arguments. */
class SearchFilterBarRestart(
    private val query: L0.a_2, private val queryState: ErrorState, private val filterMap: D0.a0_2,
    private val onFilterChanged: Function2<Any?, Any?, Any?>, private val onReset: D0.a0_2, private val content: Function0<Any?>, private val navState: Function0<Any?>,
    private val showFilters: ErrorState, private val searchField: ErrorState, private val firstFlag: ErrorState,
    private val secondFlag: ErrorState, private val sheetState: B0.f0_2, private val coroutineScope: Lc.e_2,
    private val materialStates: Map<*, *>, private val selection: Pair<*, *>, private val filterOptions: app.firebase.FirebaseProject,
    private val optionEnabled: Boolean, private val config: Sb.d_2<*>, private val items: List<*>, private val onAction: Function0<Any?>,
    private val actionsEnabled: Boolean, private val onItemEvent: Function4<Any?, Any?, Any?, Any?, Any?>, private val headerVisible: Boolean,
    private val bottomContent: L0.a_2, private val changed: Int, private val changed1: Int, private val changed2: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SearchFilterBar(
            query, queryState, filterMap, onFilterChanged, onReset, content, navState, showFilters, searchField, firstFlag,
            secondFlag, sheetState, coroutineScope, materialStates, selection, filterOptions, optionEnabled, config, items,
            onAction, actionsEnabled, onItemEvent, headerVisible, bottomContent, composer as D0.o, changed or 1, changed1, changed2,
        )
        return Unit
    }
}

/** Recomposes FilteredBookList with the same arguments. */
class FilteredBookListRestart(
    private val flowState: D0.a0_2, private val getCoverUrl: Function1<Any?, Any?>, private val onClick: Function1<Any?, Any?>,
    private val fetchMaterialsLoanableState: Function2<Any?, Any?, Any?>, private val materialStates: Map<*, *>, private val listState: p0.v_2,
    private val enabled: Boolean, private val filterState: ErrorState, private val highlighted: Boolean,
    private val onRemoveFiltersClick: Function0<Any?>, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        FilteredBookList(
            flowState, getCoverUrl, onClick, fetchMaterialsLoanableState, materialStates, listState, enabled, filterState,
            highlighted, onRemoveFiltersClick, composer as D0.o, changed or 1,
        )
        return Unit
    }
}
