package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.style.ScreenStyle
import app.ui.system.ApplyScreenStyle

/** Parts the screen contents draw first. */
object ScreenWidgets {
    /** The screen's bar colours on the window's status bar ([ApplyScreenStyle]). */
    @JvmStatic
    @Composable
    fun ScreenHeader(style: ScreenStyle, composer: Composer, changed: Int) = ApplyScreenStyle(style, composer, changed)
}
