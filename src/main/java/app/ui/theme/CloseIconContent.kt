package app.ui.theme

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/** The content of a close button: the close icon. */
val CloseIconContent: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = "Close") }
