package attrs

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** Composables that R8 gathered under the class name attrs.AttrsScreens. */
object AttrsScreens {
    /**
     * A section of attributes (SwitchingContentLambda's default id): its [title], then one button per value of
     * [attributes] that hands the value to [onSelect]; Back runs [onBack]. [onChange] takes two values that no
     * caller shows; it stays unrun.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun AttributesSection(onBack: Function0<*>, attributes: List<*>, title: String?, onChange: Function2<*, *, *>,
                          onSelect: Function1<*, *>, composer: Any?, changed: Int) {
        Column {
            if (title != null) Text(title)
            attributes.forEach { attribute ->
                TextButton(onClick = { (onSelect as (Any?) -> Any?)(attribute) }) { Text(attribute.toString()) }
            }
            TextButton(onClick = { onBack() }) { Text("Back") }
        }
    }
}
