package z6

import androidx.compose.ui.text.font.FontFamily

/** The app's text font. */
object Fonts {
    val Main: FontFamily = FontFamily.Default
}
