package app.ui.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.screens.SettingType

/** A setting's row: [title] with its [icon], a tap runs [onClick] (the group detail screen's remove and undo). [type] and [iconColor] only style it. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SettingRow(title: String, modifier: Modifier = Modifier, type: SettingType, icon: Int? = null, iconColor: Color? = null, onClick: () -> Unit) {
    TextButton(onClick, modifier) {
        Row {
            if (icon != null) Image(painterResource(icon), null)
            Text(title)
        }
    }
}
