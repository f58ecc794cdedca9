package app.providers

import androidx.compose.material3.Button
import androidx.compose.material3.Text

/** The sign-in provider buttons (DispatchComposable's kind 1). */
object ProviderButtons {
    /** A provider's sign-in button labelled [buttonText]; a click hands the label to [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ProviderButton(buttonText: String, onClick: Function1<*, *>, composer: Any?, changed: Int) {
        Button(onClick = { (onClick as (Any?) -> Any?)(buttonText) }) { Text(buttonText) }
    }
}
