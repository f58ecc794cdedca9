package app.common

import androidx.compose.material.Text
import androidx.compose.material.TextButton

/**
 * A lazy list's row for item `index` of [items] (bookshelf.ui.ProfileRowBuilder): a button showing the item that
 * hands it to [onItemClick]. [kind] is the R8-merged lambda's kind (only 2 is built).
 */
class ProfileRowItem(private val items: List<Any?>, private val onItemClick: (Any?) -> Unit, private val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val item = items[(index as Number).toInt()]
        TextButton(onClick = { onItemClick(item) }) { Text(item.toString()) }
    }
}
