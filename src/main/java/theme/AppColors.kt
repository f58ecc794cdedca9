package theme

import androidx.compose.ui.graphics.Color

/** The app's named colours, in the ARGB long form the composables hand on (handle: a Color). */
object AppColors {
    @JvmField val ACCENT: Long = 0xFF1E88E5L
    @JvmField val background: Long = 0xFFFAFAFAL
    @JvmField val disabled: Long = 0xFFBDBDBDL
    @JvmField val disabledContent: Long = 0xFF9E9E9EL
    @JvmField val outlinedContent: Long = 0xFF1E88E5L
    @JvmField val divider: Long = 0xFFE0E0E0L
    @JvmField val inactiveTrack: Long = 0xFFE0E0E0L
    @JvmField val outline: Long = 0xFFBDBDBDL
    @JvmField val primary: Long = 0xFF1565C0L
    @JvmField val handle = Color(0xFFBDBDBDL)
}
