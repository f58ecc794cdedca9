package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A button of [text] after the icon [iconRes]; a tap runs [onClick]. */
@Composable
fun IconTextButton(text: String, modifier: Modifier = Modifier, iconRes: Int, onClick: () -> Unit) {
    TextButton(onClick, modifier) {
        Row {
            Image(painterResource(iconRes), null)
            Text(text)
        }
    }
}
