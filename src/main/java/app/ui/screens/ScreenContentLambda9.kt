package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.ui.Modifier

/**
 * Kind 28: the language search sheet's list, a row a name of [results] with a box checked while
 * [selected] holds all its codes; a click hands the codes to [toggle].
 */
class ScreenContentLambda9(
    private val results: Map<*, *>,
    private val selected: Set<*>,
    private val toggle: Function1<*, *>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(results.entries.toList()) { entry ->
            val codes = entry.value as List<*>
            val onClick = { (toggle as (Any?) -> Any?)(codes); Unit }
            Row(Modifier.clickable(onClick = onClick)) {
                Checkbox(checked = selected.containsAll(codes), onCheckedChange = { onClick() })
                Text(entry.key.toString())
            }
        }
    }
}
