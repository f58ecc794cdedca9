package app.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One row of the profile's details: [title] over [details], with [icon] before them when given.
 * The row is clickable (running [onclick]) only when [isEditable].
 */
@Composable
fun ProfileDetailRow(
    onclick: () -> Unit,
    title: String,
    details: String,
    isEditable: Boolean,
    @DrawableRes icon: Int? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = isEditable, onClick = onclick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.padding(end = 12.dp))
        }
        Column {
            Text(text = title, style = MaterialTheme.typography.subtitle2)
            Text(text = details, style = MaterialTheme.typography.body1)
        }
    }
}
