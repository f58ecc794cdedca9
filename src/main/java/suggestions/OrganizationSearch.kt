package suggestions

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import com.dorbelia.core.models.AutoCompleteItemBase

/**
 * The full-screen organization search of the sign-up: [title], the query field of [search] (app.ui.state.ErrorState's
 * query), the suggestions (a tap hands one to [onSuggestionClick]; while [stale] they are the last query's) and Close.
 * [onResult] takes the search's result list.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun OrganizationSearch(
    title: String, onDismiss: Function0<*>, search: app.ui.state.ErrorState, stale: Boolean, suggestions: List<*>,
    onResult: Function1<*, *>, onSuggestionClick: Function1<*, *>, composer: Any?, changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val onClick = onSuggestionClick as (Any?) -> Any?
    Column {
        Text(title)
        TextField(search.query.value as? String ?: "", { search.query.value = it })
        suggestions.forEach { item ->
            TextButton(onClick = { onClick(item) }) { Text((item as? AutoCompleteItemBase)?.text ?: item.toString()) }
        }
        TextButton(onClick = { onDismiss() }) { Text("Close") }
    }
}
