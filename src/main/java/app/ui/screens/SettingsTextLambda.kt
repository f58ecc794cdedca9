/*
 * Draws the constructor's text as an underlined, body-large link that calls onClick when tapped
 * and is exposed to accessibility services with the Button role. The text, color and handler are
 * fixed at construction, so every invocation renders the same link.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration

/**
 * Lambda for settings text column content
 */
internal class SettingsTextLambda(
    private val onClick: () -> Unit,
    private val text: String,
    private val color: Color,
) {

    @Composable
    operator fun invoke(it: String) {
        Text(
            text = text,
            modifier = Modifier.clickable(role = Role.Button, onClick = onClick),
            color = color,
            textDecoration = TextDecoration.Underline,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

}
