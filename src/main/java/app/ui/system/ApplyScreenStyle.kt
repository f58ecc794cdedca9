package app.ui.system

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.datastore.preferences.protobuf.k0_2
import app.ui.style.ScreenStyle

/** Puts [style] on the window's status bar after each composition of the screen that calls it first. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ApplyScreenStyle(style: ScreenStyle, composer: Composer, changed: Int) {
    val activity = k0_2.Z(LocalContext.current) ?: return
    SideEffect {
        val window = activity.window
        @Suppress("DEPRECATION")
        window.statusBarColor = style.statusBarColor.toInt()
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = style.darkIcons
    }
}
