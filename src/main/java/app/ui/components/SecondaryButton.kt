package app.ui.components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A screen's second action beside its PrimaryButton: [text] in [textColor]; a click calls [onClick]. */
fun SecondaryButton(text: String, modifier: Modifier = Modifier, textColor: Any? = null, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) { Text(text, color = (textColor as? Color) ?: Color.Unspecified) }
}

/** SecondaryButton with its text colour named [color] (as the about screen passes it). */
fun SecondaryButton(text: String, modifier: Modifier = Modifier, color: androidx.compose.ui.graphics.Color, onClick: () -> Unit) =
    SecondaryButton(text, modifier, textColor = color, onClick = onClick)
