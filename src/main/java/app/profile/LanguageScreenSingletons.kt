package app.profile

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/** Composable lambdas of the language screens that capture nothing. */
object LanguageScreenSingletons {
    /** The icon of the search sheet's close button. */
    @JvmField
    val buttonContent: (Any?, Any?) -> Any? = { _, _ -> Icon(Icons.Filled.Close, "Close") }
}
