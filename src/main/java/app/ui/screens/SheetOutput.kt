package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import app.firebase.FirebaseProject
import app.ui.state.ErrorState
import com.dorbelia.core.models.FilterType
import kotlinx.coroutines.launch

/**
 * The search filter sheet (FilterBottomSheetContent's body): with [showHeader] a back button
 * ([onBack]); for each filter type the values offered in [filterValues], each a checkbox that adds
 * it to or removes it from the chosen map in [filterState] (the Lix values only with
 * [showLixFilter]); with [showFooter] the two switches [firstFlag] and [secondFlag]; with
 * [showActions] the apply button, which runs [filterSelection] and collapses [sheetState].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun sheetOutput(
    scope: Lc.e_2,
    sheetState: B0.f0_2,
    filterState: ErrorState,
    onBack: () -> Any?,
    queryState: ErrorState,
    firstFlag: ErrorState,
    secondFlag: ErrorState,
    filterValues: Map<FilterType, List<String>>,
    showMoreFilters: Boolean,
    showLixFilter: Boolean,
    sheetCallbacks: Pair<*, *>,
    sheetShape: Sb.d_2<*>,
    genreList: List<String>,
    filterConfig: FirebaseProject,
    showHeader: Boolean,
    showFooter: Boolean,
    showActions: Boolean,
    onApply: (Any?, Any?, Any?, Any?) -> Unit,
    filterSelection: () -> Unit,
) {
    Column {
        if (showHeader) {
            TextButton(onClick = { onBack() }) { Text("Back") }
        }
        val chosen = filterState.state.value as? Map<FilterType, List<Any?>> ?: emptyMap()
        filterValues.forEach { (type, values) ->
            if (type == FilterType.Lix && !showLixFilter) return@forEach
            Text(type.name)
            values.forEach { value ->
                val selected = chosen[type].orEmpty()
                Row {
                    Checkbox(value in selected, { checked ->
                        filterState.setValue(chosen + (type to if (checked) selected + value else selected - value))
                    })
                    Text(value)
                }
            }
        }
        if (showFooter) {
            Switch(firstFlag.state.value == true, { firstFlag.setValue(it) })
            Switch(secondFlag.state.value == true, { secondFlag.setValue(it) })
        }
        if (showActions) {
            TextButton(onClick = {
                filterSelection()
                scope.launch { sheetState.a.collapse() }
            }) { Text("Apply") }
        }
    }
}
