package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Text styles of labels, plain and selected. */
object AppTypography {
    val label = TextStyle(fontFamily = appFontFamily)

    object styles {
        val label = AppTypography.label
        val selectedLabel = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Bold)
    }
}
