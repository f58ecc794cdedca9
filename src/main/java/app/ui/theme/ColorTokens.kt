package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colour tokens of single components. Those handed on in their ARGB long form are longs; the
 * others are Color values.
 */
object ColorTokens {
    /** Progress on a dark and on a light reader background. */
    @JvmField val dark: Long = 0xFFE0E0E0L
    @JvmField val light: Long = 0xFF424242L
    @JvmField val iconTint: Long = 0xFF757575L
    @JvmField val statsColor: Long = 0xFF1E88E5L
    @JvmField val divider: Long = 0xFFE0E0E0L

    val activeTick = Color(0xFF1E88E5L)
    val inactiveTick = Color(0xFFBDBDBDL)
    val error = Color(0xFFD32F2FL)
    val highlight = Color(0xFF1E88E5L)
    val markerColor = Color(0xFF1E88E5L)
    val secondaryText = Color(0xFF757575L)
    val warning = Color(0xFFFFA000L)
    /** The devices summary box's outline. */
    val border = Color(0xFFE0E0E0L)

    /** The sign-up pager's step dots and line, not yet reached. */
    val progressTrack = Color(0xFFBDBDBDL)

    /** The bookshelf list's loading indicator. */
    val Default = Color(0xFF1E88E5L)
}
