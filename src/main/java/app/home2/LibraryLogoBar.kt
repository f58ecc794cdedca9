/*
 * Draws a horizontal gap of the theme's bar spacing, then a Row holding a single logo icon.
 */
package app.home2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.Dimensions

/**
 * Displays the library logo in the top bar.
 */
internal val LibraryLogoBar: @Composable () -> Unit = {
    Spacer(Modifier.width(Dimensions.barSpacing))
    Row {
        // A hard-coded Android drawable resource id, loaded through painterResource.
        val res = 0x7F0801C3
        // Color.Unspecified keeps the drawable's own colors, and the null contentDescription makes
        // accessibility services skip the icon.
        Icon(
            painter = painterResource(res),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
