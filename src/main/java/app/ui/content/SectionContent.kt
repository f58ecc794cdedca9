package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.material.TextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * A filter section's body (app.filters.FilterSheetContent; [kind] names the section): a text held by [state] as a field
 * whose edits go back to it, or the filter values a map holds as "type: values" lines.
 */
@Suppress("UNCHECKED_CAST")
class SectionContent(private val state: MutableState<*>, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (val value = state.value) {
            is String -> TextField(value, { (state as MutableState<Any?>).value = it })
            is Map<*, *> -> Column { for ((key, values) in value) Text("$key: ${(values as? List<*>).orEmpty().joinToString()}") }
            else -> Text(value.toString())
        }
    }
}
