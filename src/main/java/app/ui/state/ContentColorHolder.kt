package app.ui.state

import androidx.compose.runtime.staticCompositionLocalOf
import graphics.PackedColor

/**
 * The theme colours the screens read from the colour-scheme local: the main colours an app theme
 * overrides (AppThemeData.toColors) and the content colour of text and icons (color, g and
 * tintColor all give it).
 */
data class ContentColorHolder(
    val primaryColor: PackedColor = 0xFF1565C0L,
    val primary: PackedColor = 0xFF1565C0L,
    val onPrimary: PackedColor = 0xFFFFFFFFL,
    val secondary: PackedColor = 0xFF1E88E5L,
    val onSecondary: PackedColor = 0xFFFFFFFFL,
    val tertiary: PackedColor = 0xFF8E24AAL,
    val contentColor: PackedColor = 0xFF212121L,
) {
    fun color(): PackedColor = contentColor

    fun g(): PackedColor = contentColor

    fun tintColor(): PackedColor = contentColor

    companion object {
        /** The current theme colours; the default theme's until a screen provides its own. */
        val localColors = staticCompositionLocalOf { ContentColorHolder() }
    }
}
