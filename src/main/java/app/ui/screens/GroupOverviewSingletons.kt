package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon

/** The group overview's shared composable pieces. */
object GroupOverviewSingletons {
    /** The close button's icon (composer, changed). */
    @JvmField
    val closeIcon: (Any?, Any?) -> Any? = { _, _ -> Icon(Icons.Filled.Close, "Close") }
}
