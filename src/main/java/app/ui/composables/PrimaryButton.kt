package app.ui.composables

import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The main action of a screen: [text] after the drawable [icon] (when given); a click calls [onClick] while [enabled]. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, icon: Int? = null, onClick: () -> Unit, enabled: Boolean = true) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        if (icon != null) Icon(painterResource(icon), null)
        Text(text)
    }
}

/**
 * The same button in the paper-book search's shape (app.library.screens.CheckoutPanel): while [isLoading], a progress
 * indicator in its place; [isError] marks the search's warning state (no styling here).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun PrimaryButton(text: String, modifier: Modifier = Modifier, isLoading: Boolean, icon: Int? = null, onClick: () -> Unit, isError: Boolean) {
    if (isLoading) androidx.compose.material3.CircularProgressIndicator() else PrimaryButton(text, modifier, icon, onClick)
}
