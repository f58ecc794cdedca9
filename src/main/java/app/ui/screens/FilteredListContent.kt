package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.TextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Kind 1: a field for [query], then the [items] that contain what it holds; a click on an item
 * puts it in the field.
 */
class FilteredListContent(
    private val items: List<String>,
    private val query: MutableState<String>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            TextField(value = query.value, onValueChange = { query.value = it })
        }
        val text = query.value.trim()
        scope.items(items.filter { it.contains(text, ignoreCase = true) }) { item ->
            Text(
                text = item,
                modifier = Modifier.clickable(role = Role.Button, onClick = { query.value = item }),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
