package app.icons

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** An icon button showing the drawable [iconRes]; a tap runs [onClick]. */
@Composable
fun DrawableIconButton(modifier: Modifier, onClick: () -> Any?, iconRes: Int, contentDescription: String? = null) {
    IconButton(onClick = { onClick() }, modifier = modifier) {
        Icon(painterResource(iconRes), contentDescription)
    }
}
