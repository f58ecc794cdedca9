package providers

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text

/** The sign-in screen's list of provider buttons. */
object ProviderButtons {
    /** One button per provider in [providers] (named by its value); a click hands that provider to [onClick]. [busy] disables them. */
    @JvmStatic
    fun buttonList(onClick: Function1<*, *>, busy: Boolean, providers: List<*>, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val click = onClick as (Any?) -> Any?
        Column {
            for (provider in providers) {
                Button(onClick = { click(provider) }, enabled = !busy) { Text(provider.toString()) }
            }
        }
    }
}
