/*
 * Draws the play button's icon, choosing one of two drawables by whether playback is running. The
 * content description stays the same in both states.
 */
package app.audiobook.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.PlayButtonContent(isPlaying: Boolean) {
    Icon(
        painter = painterResource(if (isPlaying) 2131231198 else 2131231201),
        contentDescription = stringResource(2131952928),
        tint = Color.DarkGray,
    )
}
