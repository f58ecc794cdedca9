package app.search.filters

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.FilterType

/**
 * Toggles [codes] in the selection of [filterType] (a genre's thema codes): removed when all of them are
 * selected already, added otherwise (app.login.ui.genreToggleAction).
 */
fun updateFilterSelection(filtersState: MutableState<Map<FilterType, List<String>>>, filterType: FilterType, codes: List<String>) {
    val current = filtersState.value[filterType] ?: emptyList()
    val updated = if (current.containsAll(codes)) current - codes.toSet() else current + codes
    filtersState.value = filtersState.value + (filterType to updated)
}
