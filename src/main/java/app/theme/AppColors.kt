package app.theme

import androidx.compose.ui.graphics.Color

/** The app's named colours; border, scrimBase and title in the ARGB long form their callers hand on. */
object AppColors {
    val accent = Color(0xFF1E88E5L)
    val cardBackground = Color(0xFFFFFFFFL)
    val divider = Color(0xFFE0E0E0L)
    val star = Color(0xFFFFC107L)
    val text = Color(0xFF212121L)

    @JvmField val border: Long = 0xFFE0E0E0L
    @JvmField val scrimBase: Long = 0xFF000000L
    @JvmField val title: Long = 0xFF212121L
}
