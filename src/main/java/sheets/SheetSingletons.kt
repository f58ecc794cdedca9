package sheets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon

/** The sheets' shared composable pieces. */
object SheetSingletons {
    /** The close button's icon (composer, changed). */
    @JvmField
    val closeIcon: (Any?, Any?) -> Any? = { _, _ -> Icon(Icons.Filled.Close, "Close") }
}
