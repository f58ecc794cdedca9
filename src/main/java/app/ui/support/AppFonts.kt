package app.ui.support

import androidx.compose.ui.text.font.FontFamily

/** Font families of the profile screen's texts. */
object AppFonts {
    val title: FontFamily = FontFamily.Default
}
