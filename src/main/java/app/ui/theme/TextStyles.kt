package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** The app's font family and label styles. */
object TextStyles {
    val fontFamily: FontFamily = FontFamily.Default

    /** The theme's typography (displayMedium, bodyLarge...), as the audiobook download screen reads it. */
    val typography: androidx.compose.material3.Typography
        @androidx.compose.runtime.Composable
        @androidx.compose.runtime.ReadOnlyComposable
        get() = androidx.compose.material3.MaterialTheme.typography

    object labels {
        val button: TextStyle = TextStyle(fontFamily = fontFamily)
    }
}
