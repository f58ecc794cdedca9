/*
 * Copies three pending values onto their targets in one pass: the enabled flag to visible, the
 * filters to counts, and the range to sort. Only after that does it call store.a.a().
 * FilterStateSyncCoroutine holds the store and six states as star-projected holders and casts each
 * one back to its concrete type when invoked.
 */
package app.filters

import B0.f0_2
import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.FilterType
import kotlinx.coroutines.CoroutineScope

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
    // Each copy reads its source at call time, so later changes to a source are not carried over
    // until this runs again.
    visibleState.value = enabledState.value
    countState.value = filtersState.value
    sortState.value = rangeState.value
    store.a.a()
  }

/** The launched form of [syncFilterState] (app.ui.screens.FlowCollectLambda): the store and the six states, in its order. */
@Suppress("UNCHECKED_CAST")
class FilterStateSyncCoroutine(
    private val store: f0_2,
    private val enabledState: MutableState<*>,
    private val visibleState: MutableState<*>,
    private val filtersState: MutableState<*>,
    private val countState: MutableState<*>,
    private val rangeState: MutableState<*>,
    private val sortState: MutableState<*>,
    continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The casts are unchecked because of generic erasure. A holder of the wrong type fails only
     * when its value is later used, not here.
     */
    override suspend fun invoke(scope: CoroutineScope) = syncFilterState(
        store,
        enabledState as MutableState<Boolean>,
        visibleState as MutableState<Boolean>,
        filtersState as MutableState<Map<FilterType, List<*>>>,
        countState as MutableState<Map<FilterType, List<*>>>,
        rangeState as MutableState<Pair<Int, Int>?>,
        sortState as MutableState<Pair<Int, Int>?>,
    )
}
