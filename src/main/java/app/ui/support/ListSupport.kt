package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.style.ScreenStyle
import app.ui.system.ApplyScreenStyle

/** What the list screens of the group graph share. */
object ListSupport {
    /** Puts the screen's bar colours on the window's status bar ([ApplyScreenStyle]). */
    @JvmStatic
    @Composable
    fun render(colors: ScreenStyle) = ApplyScreenStyle(colors, currentComposer, 0)
}
