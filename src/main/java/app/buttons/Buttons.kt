package app.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.composerEmitNode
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

/** The link button in the form decompiled callers pass it (composer, changed and default bits). */
object LinkButton {
    /** Only the text, the modifier, the colour (ARGB) and onClick are ever given; the rest take their defaults. */
    @JvmStatic
    fun button(
        text: String, modifier: Q0.p_2?, color: Long, a3: Any?, a4: Boolean, a5: Any?, a6: Any?,
        onClick: () -> Any?, a8: Boolean, a9: Boolean, a10: Any?, a11: Any?, a12: Boolean, a13: Boolean,
        a14: Boolean, composer: D0.o, changed: Int, changed1: Int, default: Int,
    ) {
        composerEmitNode(composer, "button", modifier, "text" to text, "onClick" to onClick, "color" to color)
    }
}

/** The link button with the drawable [icon] before its [text] in [color] (the paper-book search's shape). */
@Composable
fun LinkButton(text: String, color: Color, icon: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Icon(painterResource(icon), contentDescription = null)
        Text(text, color = color)
    }
}
