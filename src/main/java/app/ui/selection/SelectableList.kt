package app.ui.selection

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * A list to pick from (app.ui.screens.ActionLambda4 kind 3): the [items], the one [selected] holds marked, a click
 * handing the item to [onSelect]; buttons for [onConfirm] and [onDismiss], enabled by [enabled]. [onSecond] and
 * [onThird] are taken and not read.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SelectableList(items: List<*>?, onSelect: Function1<*, *>, selected: MutableState<*>?, onConfirm: Function0<*>,
                   onSecond: Function1<*, *>, onDismiss: Function0<*>, onThird: Function1<*, *>, enabled: Boolean,
                   composer: Any?, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    val select = onSelect as (Any?) -> Any?
    Column {
        items?.forEach { item ->
            TextButton({ select(item) }, enabled = enabled) { Text(if (selected?.value == item) "[$item]" else item.toString()) }
        }
        TextButton({ onConfirm() }, enabled = enabled) { Text("OK") }
        TextButton({ onDismiss() }) { Text("Cancel") }
    }
}
