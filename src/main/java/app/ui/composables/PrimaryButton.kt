package app.ui.composables

import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The main action of a screen: [text] after the drawable [icon] (when given); a click calls [onClick] while [enabled]. */
fun PrimaryButton(text: String, modifier: Modifier = Modifier, icon: Int? = null, onClick: () -> Unit, enabled: Boolean = true) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        if (icon != null) Icon(painterResource(icon), null)
        Text(text)
    }
}
