package filterscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.MutableState
import app.ui.state.BookDataStore
import com.dorbelia.core.models.FilterType
import filtering.FilterConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import results.BooleanResults

/** The search filter sheet in the form its restart lambda (app.filters.ContentWrapperLambda) calls. */
object FiltersContentResolver {
    /**
     * The filter sheet over the states it is given (the sheetOutput form with plain states): with
     * [showHeader] a back button ([onBack]); for each filter type the values offered in
     * [filterValues], each a checkbox that adds it to or removes it from the chosen map in
     * [filterState] (the Lix values only with [showLixFilter]); with [showFooter] the switches
     * [firstFlag] and [secondFlag]; with [showActions] the apply button, which runs
     * [filterSelection] and collapses [sheet]. Nothing can be picked while [loading].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        scope: CoroutineScope, sheet: BookDataStore, filterState: MutableState<Any?>, onBack: () -> Any?,
        queryState: MutableState<Any?>, firstFlag: MutableState<Any?>, secondFlag: MutableState<Any?>,
        filterValues: Map<*, *>, showMoreFilters: Boolean, showLixFilter: Boolean, callbacks: Any?,
        loading: Boolean, premiumResults: BooleanResults<*>?, genreList: List<*>, filterConfig: FilterConfig?,
        showHeader: Boolean, showFooter: Boolean, showActions: Boolean,
        onApply: (Any?, Any?, Any?, Any?) -> Any?, filterSelection: () -> Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        Column {
            if (showHeader) TextButton(onClick = { onBack() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) }
            val chosen = filterState.value as? Map<Any?, List<Any?>> ?: emptyMap()
            filterValues.forEach { (type, values) ->
                if (type == FilterType.Lix && !showLixFilter) return@forEach
                Text(type.toString())
                (values as? List<*>).orEmpty().forEach { value ->
                    val selected = chosen[type].orEmpty()
                    Row {
                        Checkbox(value in selected, { checked ->
                            filterState.value = chosen + (type to if (checked) selected + value else selected - value)
                        }, enabled = !loading)
                        Text(value.toString())
                    }
                }
            }
            if (showFooter) {
                Switch(firstFlag.value == true, { firstFlag.value = it })
                Switch(secondFlag.value == true, { secondFlag.value = it })
            }
            if (showActions) {
                TextButton(onClick = {
                    filterSelection()
                    scope.launch { sheet.a.collapse() }
                }) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
            }
        }
    }
}
