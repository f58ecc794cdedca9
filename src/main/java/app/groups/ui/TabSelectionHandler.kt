package app.groups.ui

import app.group.HistoryFilter

/**
 * The reading history's tab picker callback: a picked tab (its index) is kept in [selectedTabState] and, for kind 1
 * (the history's tabs), its HistoryFilter in [filterState].
 */
class TabSelectionHandler(
    private val selectedTabState: D0.e0_2,
    private val filterState: D0.MutableState<HistoryFilter>,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        selectedTabState.k(index)
        if (kind == 1) {
            filterState.value = HistoryFilter.entries[index]
        }
    }
}
