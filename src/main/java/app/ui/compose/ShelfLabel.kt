package app.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** A labelled entry (app.audiobook.ui.BookmarkListItem): the icon [icon] and the text [labelResId]; a tap calls [onClick]. */
@Composable
fun ShelfLabel(labelResId: Int, icon: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Row {
            Icon(painterResource(icon), contentDescription = null)
            Text(stringResource(labelResId))
        }
    }
}
