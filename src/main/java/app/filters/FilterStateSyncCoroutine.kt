package app.filters

import B0.f0_2
import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.FilterType

// Copies the pending filter values into their target state holders, then suspends on the store's action.
  suspend fun syncFilterState(
    store: f0_2,
    enabledState: MutableState<Boolean>,
    visibleState: MutableState<Boolean>,
    filtersState: MutableState<Map<FilterType, List<*>>>,
    countState: MutableState<Map<FilterType, List<*>>>,
    rangeState: MutableState<Pair<Int, Int>?>,
    sortState: MutableState<Pair<Int, Int>?>
  ) {
    // All three copies finish before the final call, so the targets already hold the pending
    // values if that call suspends or never resumes.
    visibleState.value = enabledState.value
    countState.value = filtersState.value
    sortState.value = rangeState.value
    store.a.a()
  }
