package theme

import androidx.compose.ui.text.font.FontFamily

/** The app's text font, as the stats and info screens name it. */
object Fonts {
    val primary: FontFamily get() = appFontFamily

    /** The font of large display text (ComposeSlotLambda's exclamation): the app's one font. */
    val display: FontFamily get() = appFontFamily
}
