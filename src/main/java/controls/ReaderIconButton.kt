package controls

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A reader control: the drawable [iconRes] in [tint] that runs [onClick]. */
@Composable
fun ReaderIconButton(onClick: () -> Unit, tint: Color, iconRes: Int, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painterResource(iconRes), contentDescription = null, tint = tint)
    }
}
