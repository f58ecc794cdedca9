package z6

import androidx.compose.ui.graphics.Color

/** The two colours of the group stats ranking (the top ranks and the rest). */
object ColorPalette {
    val primary = Color(0xFF1E88E5L)
    val secondary = Color(0xFF9E9E9EL)
}
