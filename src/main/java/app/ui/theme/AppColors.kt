package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's named colours. Those that composables hand on in their ARGB long form are longs; the
 * others are Color values.
 */
object AppColors {
    @JvmField val accent: Long = 0xFF1E88E5L
    @JvmField val alert: Long = 0xFFD32F2FL
    @JvmField val disabled: Long = 0xFFBDBDBDL
    @JvmField val primary: Long = 0xFF1565C0L
    @JvmField val secondary: Long = 0xFF9E9E9EL
    @JvmField val hintBorder: Long = 0xFFCFD8DCL
    @JvmField val hintBackground: Long = 0xFFF5F7F8L
    @JvmField val navigationBar: Long = 0xFFFFFFFFL

    @JvmField val compositeBackground = Color(0xFFF2F2F2L)
    @JvmField val dividerColor = Color(0xFFE0E0E0L)
    @JvmField val iconTint = Color(0xFF616161L)
    @JvmField val outline = Color(0xFFBDBDBDL)
    @JvmField val overlay = Color(0xFF000000L)
    @JvmField val text = Color(0xFF212121L)
    @JvmField val textColor = Color(0xFF212121L)
    @JvmField val textPrimary = Color(0xFF212121L)
    @JvmField val warning = Color(0xFFFFA000L)
}
