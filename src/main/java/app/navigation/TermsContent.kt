package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.dorbelia.core.models.TermsConfig
import kotlinx.coroutines.launch

/** The terms to accept, as the terms sheet shows them. */
object TermsContent {
    /**
     * [title], the [terms] (once loaded), an accept button that runs [onAccept] (a suspend action)
     * in [scope], and a close button ([onDismiss]). [scaffoldState] is the sheet's scaffold.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun content(onDismiss: () -> Any?, scope: Lc.e_2, onAccept: Function1<Any?, Any?>, scaffoldState: B0.P2_2,
                title: String, terms: TermsConfig?, composer: Any?, changed: Int, defaults: Int) {
        Column {
            Text(title)
            if (terms != null) app.legal.TermsContent(terms)
            TextButton(onClick = { scope.launch { (onAccept as suspend () -> Unit)() } }, enabled = terms != null) {
                Text("Accept")
            }
            TextButton(onClick = { onDismiss() }) { Text("Close") }
        }
    }
}
