/*
 * Draws the pause-session label as row content. The text is underlined, uses the theme's secondary
 * color and bodyLarge style, and is sized at 16 sp.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.dorbelia.R

object ReaderButtonLabel {

    @Composable
    operator fun invoke(scope: RowScope) {
        // The text comes from a string resource, so it follows the device locale.
        val value = stringResource(R.string.view_pause_session)
        Text(
            text = value,
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 16.sp,
            textDecoration = TextDecoration.Underline,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
