package app.ui.library

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable

/** The button that opens the library's sheet. */
@Composable
fun OpenSheetButton(openSheet: () -> Unit) {
    IconButton(onClick = openSheet) { Icon(Icons.Filled.Menu, null) }
}
