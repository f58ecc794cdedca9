package app.ui.screens

import androidx.compose.material.Text
import androidx.compose.material.TextButton

/**
 * Kind 12: the flow row of the language screen's sections, one button a name of [languages]; a
 * click hands the codes [selected] holds under that name to [toggle].
 */
class SectionContentLambda(
    private val languages: List<*>,
    private val selected: Map<*, *>,
    private val toggle: Function1<*, *>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (name in languages) {
            TextButton(onClick = { (toggle as (Any?) -> Any?)(selected[name]) }) { Text(name.toString()) }
        }
        return Unit
    }
}
