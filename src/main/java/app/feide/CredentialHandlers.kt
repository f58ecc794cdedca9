package app.feide

import androidx.compose.material3.Button
import androidx.compose.material3.Text

/** The Feide sign-in's composables (DispatchComposable's kind 2). */
object CredentialHandlers {
    /** The Feide login button labelled [buttonText]; a click hands the label to [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun FeideLoginButton(buttonText: String, onClick: Function1<*, *>, composer: Any?, changed: Int) {
        Button(onClick = { (onClick as (Any?) -> Any?)(buttonText) }) { Text(buttonText) }
    }
}
