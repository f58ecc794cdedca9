package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A settings row: its icon when given and [title]; a tap runs [onClick]. */
@Composable
fun SettingsRow(modifier: Modifier, title: String, iconRes: Int? = null, onClick: () -> Unit) {
    Row(modifier.clickable(onClick = onClick)) {
        if (iconRes != null) Icon(painterResource(iconRes), null)
        Text(title)
    }
}
