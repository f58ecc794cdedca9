package app.ui.support

import androidx.compose.ui.text.font.FontFamily

/** Font families of the app's texts (profile and group screens). */
object AppFonts {
    val title: FontFamily = FontFamily.Default
    val regular: FontFamily = FontFamily.Default
}
