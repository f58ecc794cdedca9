package app.ui.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** Dropdowns (CallbackLambda kind 6). */
object DropdownScreens {
    /**
     * A dropdown showing [selected]'s value; while it is open ([expanded] holds true) one row per item of [items], whose
     * tap hands the item to [onSelect] and closes it. Its head's tap opens it and hands the value to [onOpen]; Close runs
     * [onDismiss] and hands the value to [onClose]. Nothing is tappable unless [enabled].
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DropdownContent(selected: MutableState<*>, items: List<*>, onSelect: Function1<*, *>, enabled: Boolean, onOpen: Function1<*, *>,
                        onDismiss: Function0<*>, onClose: Function1<*, *>, composer: Composer?, changed: Int) {
        val expanded = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        Column {
            Text(selected.value?.toString() ?: "", Modifier.clickable(enabled = enabled) {
                expanded.value = true; (onOpen as (Any?) -> Any?)(selected.value)
            })
            if (expanded.value) {
                items.forEach { item ->
                    Text(item.toString(), Modifier.clickable(enabled = enabled) { expanded.value = false; (onSelect as (Any?) -> Any?)(item) })
                }
                TextButton(onClick = { expanded.value = false; onDismiss(); (onClose as (Any?) -> Any?)(selected.value) }) { Text("Close") }
            }
        }
    }
}
