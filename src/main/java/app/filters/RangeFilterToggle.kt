package app.filters

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.FilterType

/**
 * A range chip's toggle of the filter map in [state] ([kind] 1: an age range under FilterType.Age, 0: a Lix range under
 * FilterType.Lix): checked adds [range] (as the IntRange the search request reads) to that filter's list, unchecked removes it.
 */
class RangeFilterToggle(range: IntProgression, private val state: MutableState<*>, private val kind: Int) : (Boolean) -> Unit {
    private val range = range.first..range.last

    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        val type = if (kind == 1) FilterType.Age else FilterType.Lix
        val filters = state.value as Map<FilterType, List<Any?>>
        val chosen = filters[type].orEmpty()
        (state as MutableState<Any?>).value = filters + (type to if (checked) chosen.plusElement(range) else chosen.minusElement(range))
    }
}
