package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** The app's font family and label styles. */
object TextStyles {
    val fontFamily: FontFamily = FontFamily.Default

    object labels {
        val button: TextStyle = TextStyle(fontFamily = fontFamily)
    }
}
