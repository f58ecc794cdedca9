package app.ui.theme

import androidx.compose.ui.text.TextStyle

/**
 * The app's typography: the material styles (h6, body1 and their short names), [typography] as a
 * whole, and the named [styles].
 */
object AppTypography : B0.G4_2() {
    val typography: B0.G4_2
        get() = this

    object styles {
        val title: TextStyle = AppTypography.title
    }
}
