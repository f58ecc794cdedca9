package sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource

/**
 * The selection sheet's list for the selected index (composer and changed follow): with none
 * selected, one button per item ([labels] name them) that selects it ([onSelect] with its index);
 * with one selected, each of [options] as a button that [onToggle] flips, and a confirm button
 * that hands the item and the options to [onConfirm].
 */
@Suppress("UNCHECKED_CAST")
class ListContentLambda(
    private val items: List<*>,
    private val labels: List<*>,
    private val onSelect: Function1<*, *>,
    private val onConfirm: Function2<*, *, *>,
    private val options: List<*>,
    private val onToggle: Function1<*, *>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(selected: Any?, composer: Any?, changed: Any?): Any? {
        val index = selected as? Int
        Column {
            if (index == null || index !in items.indices) {
                items.forEachIndexed { i, item ->
                    TextButton(onClick = { (onSelect as (Any?) -> Any?)(i) }) { Text((labels.getOrNull(i) ?: item).toString()) }
                }
            } else {
                for (option in options) {
                    TextButton(onClick = { (onToggle as (Any?) -> Any?)(option) }) { Text(option.toString()) }
                }
                Button(onClick = { (onConfirm as (Any?, Any?) -> Any?)(items[index], options) }) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
        return Unit
    }
}
