package app.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A text button that reads as a link, its text in [color] (ARGB). */
@Composable
fun LinkButton(text: String, color: Long, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text, color = Color(color)) }
}

/** The screen's main action: a filled button with the drawable [icon] before its [text]. */
@Composable
fun PrimaryButton(text: String, icon: Int, onClick: () -> Unit, enabled: Boolean = true) {
    Button(onClick = onClick, enabled = enabled) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp))
        Text(text)
    }
}
