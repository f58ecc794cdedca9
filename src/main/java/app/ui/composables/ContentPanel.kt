package app.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/** A panel that shows [content]. */
@Composable
fun ContentPanel(content: @Composable () -> Unit) {
    Column { content() }
}
