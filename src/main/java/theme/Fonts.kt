package theme

import androidx.compose.ui.text.font.FontFamily

/** The app's text font, as the stats and info screens name it. */
object Fonts {
    val primary: FontFamily get() = appFontFamily
}
