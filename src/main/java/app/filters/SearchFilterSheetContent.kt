package app.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import app.ui.state.ErrorState

/**
 * SearchFilterBar's bottom sheet (column scope, composer, changed): each chosen filter of [showFilters] with its values,
 * the two filter switches ([firstFlag], [secondFlag]), then Apply, which runs [onAction] and [content].
 */
class SearchFilterSheetContent(
    private val coroutineScope: Lc.e_2, private val sheetState: B0.f0_2, private val showFilters: ErrorState,
    private val filterMap: D0.a0_2, private val onFilterChanged: wc.p_2, private val content: wc.a_2,
    private val searchField: ErrorState, private val firstFlag: ErrorState, private val secondFlag: ErrorState,
    private val materialStates: Map<*, *>, private val selection: jc.j_2<*, *>, private val config: Sb.d_2<*>,
    private val items: List<*>, private val filterOptions: D6.FilterOptions, private val optionEnabled: Boolean,
    private val headerVisible: Boolean, private val actionsEnabled: Boolean, private val onItemEvent: wc.r_2,
    private val onAction: wc.a_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column {
            (showFilters.state.value as? Map<*, *>).orEmpty().forEach { (type, values) ->
                if ((values as? List<*>).orEmpty().isNotEmpty()) Text("$type: ${(values as List<*>).joinToString()}")
            }
            Row {
                Switch(firstFlag.state.value == true, { firstFlag.setValue(it) })
                Switch(secondFlag.state.value == true, { secondFlag.setValue(it) })
            }
            if (actionsEnabled) {
                TextButton(onClick = {
                    onAction()
                    content()
                }) { Text("Apply") }
            }
        }
        return Unit
    }
}
