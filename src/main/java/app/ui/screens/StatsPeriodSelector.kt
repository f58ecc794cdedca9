/*
 * Writes a selection into the observable state: kind 0 stores a boolean from the segment choice,
 * and every other kind stores a StatsPeriod built from the chosen interval option.
 */
package app.ui.screens

import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import livedata.ObservableValue
import stats.StatOptions

/* 0 = segment toggle (true when the second segment is chosen), otherwise = stats interval picker */
class StatsPeriodSelector(
    val state: ObservableValue,
    val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { val it = p1 as SegmentChoice; state.value = it == SegmentChoice.SECOND; Unit }
        else -> {
            val option = p1 as StatIntervalOption
            // Options are matched by equality against the first two entries of the shared list;
            // anything else, including an option absent from the list, becomes SchoolYear.
            when (option) {
                StatOptions.statIntervalOptions[0] ->
                    state.value = StatsPeriod(interval = StatIntervalOption.Week)
                StatOptions.statIntervalOptions[1] ->
                    state.value = StatsPeriod(interval = StatIntervalOption.Month)
                else ->
                    state.value = StatsPeriod(interval = StatIntervalOption.SchoolYear)
            }
            Unit
        }
    }
}
