/*
 * Draws a login header with a tinted icon beside a title and body text taken from string
 * resources, and a close button pinned to the top-right corner that forwards taps to the caller.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
private fun LoginHeaderContent(
    backgroundColor: Color,
    onClick: () -> Unit,
    contentColor: Color,
    titleResId: Int,
    bodyResId: Int
) {
    // The Box lets the close button overlap the text row, and because it is declared after the row
    // it draws on top of it and receives taps there.
    Box {
        // The background color covers only the row's bounds, not the whole Box, so the area
        // outside the row stays untinted.
        Row(
            modifier = Modifier.align(Alignment.CenterStart).background(backgroundColor)
        ) {
            Spacer(Modifier.width(10.dp))
            // The icon is decorative and has no content description; the 10dp top padding sits
            // inside the 70dp size, which leaves the drawn image 60dp tall and 70dp wide.
            Icon(
                painterResource(2131231187),
                contentDescription = null,
                modifier = Modifier.size(70.dp).padding(top = 10.dp),
                tint = contentColor
            )
            Column(
                modifier = Modifier.padding(start = 10.dp, end = 20.dp)
            ) {
                Text(
                    stringResource(titleResId),
                    modifier = Modifier.padding(top = 20.dp),
                    color = contentColor,
                    style = MaterialTheme.typography.h5
                )
                Text(
                    stringResource(bodyResId),
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    color = contentColor,
                    style = MaterialTheme.typography.body2
                )
            }
        }
        // The button only relays the tap, and any hiding or navigation is left to onClick.
        IconButton(
            onClick = { onClick() },
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = contentColor)
        }
    }
}
