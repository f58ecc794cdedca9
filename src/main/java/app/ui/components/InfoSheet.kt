package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.theme.CloseIconContent

/**
 * The info sheet's content: the icon [iconRes], the title ([title], else the string [titleRes]) and the
 * subtitle ([subtitle], else the string [subtitleRes]), with a close button that calls [onClose].
 */
@Suppress("UNUSED_PARAMETER")
fun InfoSheet(onClose: Function0<Unit>, iconRes: Int, titleRes: Int, title: String?, subtitle: String?, subtitleRes: Int,
              composer: Any?, changed: Int, defaults: Int) {
    Box {
        Row {
            Icon(painterResource(iconRes), contentDescription = null)
            Column {
                Text(title ?: stringResource(titleRes))
                Text(subtitle ?: stringResource(subtitleRes))
            }
        }
        IconButton(onClick = onClose, content = CloseIconContent)
    }
}
