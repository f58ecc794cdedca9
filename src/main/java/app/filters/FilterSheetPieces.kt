package app.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.composables.LabeledTextField
import com.dorbelia.core.models.FilterType

/** A filter section's title (FilterSheetContent): the string [titleRes], with how many of [type]'s values [values] holds, if any. */
@Composable
fun filterSectionTitle(titleRes: Int, values: Map<FilterType, List<String>>, type: FilterType): String {
    val count = values[type].orEmpty().size
    val title = stringResource(titleRes)
    return if (count == 0) title else "$title ($count)"
}

/**
 * The Lix section's chips (FilterSheetContent): each of [filterCounts]' Lix values as a chip, selected while
 * [filterValues] holds it; a tap adds or removes it. [mode] picks no other layout here.
 */
class FilterChipGroup(
    private val filterCounts: State<Map<FilterType, List<String>>>,
    private val modifier: Modifier,
    private val filterValues: MutableState<Map<FilterType, List<String>>>,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        for (value in filterCounts.value[FilterType.Lix].orEmpty()) {
            val chosen = filterValues.value[FilterType.Lix].orEmpty()
            LabeledTextField(value, { selected ->
                filterValues.value = filterValues.value + (FilterType.Lix to (if (selected) chosen + value else chosen - value))
            }, value in chosen, true)
        }
    }
}

/** The age and sort sections' chips (FilterSheetContent): AgeSortFilterContent of [mode] over [filterState]. */
@Suppress("UNCHECKED_CAST")
class FilterOptionGroup(private val modifier: Modifier, private val filterState: MutableState<*>, private val mode: Int) {
    @Composable
    operator fun invoke() = AgeSortFilterContent(modifier, filterState as MutableState<Any?>, mode).invoke(currentComposer, 0)
}
