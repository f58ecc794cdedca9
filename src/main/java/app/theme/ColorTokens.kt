package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colour tokens of single components, as ARGB longs; the progress indicator's colours are Color
 * values.
 */
object ColorTokens {
    @JvmField val Default: Long = 0xFF616161L
    @JvmField val defaultColor: Long = 0xFF616161L
    @JvmField val accentColor: Long = 0xFF1E88E5L
    @JvmField val primaryColor: Long = 0xFF1565C0L
    /** Text on a light background in the compact size. */
    @JvmField val compactLight: Long = 0xFF212121L
    @JvmField val iconBackground: Long = 0xFFE3F2FDL
    @JvmField val statsBackground: Long = 0xFFF5F5F5L
    @JvmField val divider: Long = 0xFFE0E0E0L

    val indicatorColor = Color(0xFF1E88E5L)
    val trackColor = Color(0xFFE0E0E0L)
}
