package groups

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import com.dorbelia.core.models.StatIntervalOption
import stats.StatOptions

/** Composables of the group statistics that R8 gathered under the class name groups.GroupStatsContent. */
object GroupStatsContent {
    /**
     * The statistics interval picker (SwitchingContentLambda's id 10): its [title] and [subtitle], then one
     * button per interval of the picker, the [selected] one marked; a pick goes to [onSelect], Close to [onClose].
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun StatIntervalPicker(selected: StatIntervalOption?, title: String?, subtitle: String?, onSelect: Function1<*, *>,
                           onClose: Function1<*, *>, composer: Any?, changed: Int) {
        Column {
            if (title != null) Text(title)
            if (subtitle != null) Text(subtitle)
            StatOptions.statIntervalOptions.forEach { option ->
                TextButton(onClick = { (onSelect as (Any?) -> Any?)(option) }) {
                    Text(if (option == selected) "✓ ${option.name}" else option.name)
                }
            }
            TextButton(onClick = { (onClose as (Any?) -> Any?)(selected) }) { Text("Close") }
        }
    }
}
