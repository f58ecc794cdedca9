package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dorbelia.core.models.AppThemeData

/** The settings header: the icon [iconRes], [title] and [subtitle], and a close button that calls [onClose]. */
@Composable
fun SettingsScreen(modifier: Modifier, onClose: () -> Unit, iconRes: Int, title: String, subtitle: String) {
    Row(modifier) {
        Icon(painterResource(iconRes), contentDescription = null)
        Column {
            Text(title)
            Text(subtitle)
        }
        IconButton(onClick = onClose) { Icon(Icons.Default.Close, contentDescription = null) }
    }
}

/** The themed header's close icon, in the theme's secondary colour (black while the theme is not there yet). */
@Composable
fun HeaderButtonContent(appTheme: MutableState<AppThemeData?>) {
    Icon(Icons.Default.Close, contentDescription = null, tint = appTheme.value?.secondaryColor ?: Color.Black)
}
