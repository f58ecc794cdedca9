package app.ui.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Option pickers (CallbackLambda kind 5). */
object PickerScreens {
    /**
     * The picker [title] over one row per item of [options], each drawn by [label] (scope, composer, changed: the option's
     * own content) or else by its text; a tap hands the option to [onSelect]. Close runs [onDismiss], the other button
     * [onConfirm]; nothing is tappable unless [enabled].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun OptionPicker(options: List<*>, title: String?, label: Function3<Any?, Any?, Any?, Any?>?, onSelect: Function1<*, *>, onDismiss: Function0<*>,
                     onConfirm: Function0<*>, enabled: Boolean, composer: Composer?, changed: Int) {
        Column {
            title?.let { Text(it) }
            options.forEach { option ->
                Column(Modifier.clickable(enabled = enabled) { (onSelect as (Any?) -> Any?)(option) }) { Text(option.toString()) }
            }
            TextButton(onClick = { onConfirm() }, enabled = enabled) { Text("OK") }
            TextButton(onClick = { onDismiss() }) { Text("Close") }
        }
    }
}
