package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The app's icon button (app.ui.composables.IconActionButton) as the header calls it: the icon
 * [iconRes] that runs [onClick]; tint, enabled, highlighted and size take their defaults.
 */
@Composable
fun IconActionButton(modifier: Modifier = Modifier, onClick: () -> Unit, iconRes: Int) =
    app.ui.composables.IconActionButton(
        modifier as Q0.p_2, onClick, 0L, true, iconRes, false, null, currentComposer as D0.o, 0, 0x4 or 0x8 or 0x20 or 0x40,
    )
