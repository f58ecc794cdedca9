package theme

import androidx.compose.ui.graphics.Color

/** Colour tokens of single components, as ARGB longs (starTint: a Color). */
object ColorTokens {
    @JvmField val ebookColor: Long = 0xFF1E88E5L
    @JvmField val audioBookColor: Long = 0xFF8E24AAL
    @JvmField val physicalBookColor: Long = 0xFF43A047L
    @JvmField val indicatorColor: Long = 0xFF1E88E5L
    @JvmField val panelBackground: Long = 0xFFFFFFFFL
    @JvmField val unselectedColor: Long = 0xFF9E9E9EL
    @JvmField val starTint = Color(0xFFFFC107L)
}
