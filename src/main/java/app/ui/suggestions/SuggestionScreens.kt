package app.ui.suggestions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.ErrorState

/** Search suggestions (CallbackLambda kind 1). */
object SuggestionScreens {
    /**
     * The panel [title] over a field editing [query]'s text and one row per item of [suggestions]: a row's tap hands its
     * item to [onSelect], its button to [onOther]; Close runs [onDismiss]. Nothing is tappable unless [enabled].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SearchSuggestionsPanel(title: String?, onDismiss: Function0<*>, query: ErrorState, enabled: Boolean, suggestions: List<*>,
                               onSelect: Function1<*, *>, onOther: Function1<*, *>, composer: Composer?, changed: Int) {
        Column {
            title?.let { Text(it) }
            TextField(value = query.state.value?.toString() ?: "", onValueChange = { query.state.value = it })
            suggestions.forEach { item ->
                Row(Modifier.clickable(enabled = enabled) { (onSelect as (Any?) -> Any?)(item) }) {
                    Text((item as? com.dorbelia.core.models.AutoCompleteItemBase)?.text ?: item.toString())
                    TextButton(onClick = { (onOther as (Any?) -> Any?)(item) }, enabled = enabled) { Text("...") }
                }
            }
            TextButton(onClick = { onDismiss() }) { Text("Close") }
        }
    }
}
