// Stand-in for Compose foundation WindowInsetsHolder and InsetsPaddingValues under their obfuscated names (o0.d_2 companion, o0.Y_2).
package o0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

/** The window insets of the current view, by kind (e = navigation bars). */
class WindowInsetsHolder(@JvmField val e: WindowInsets)

/** PaddingValues of [insets] in dp. */
class Y_2(private val insets: WindowInsets, private val density: L1.b_2) : g0_2 {
    private fun dp(px: Int): Dp = L1.e_2(px / density.density)
    override fun calculateStartPadding(layoutDirection: L1.k_2) = dp(insets.getLeft(density))
    override fun calculateTopPadding() = dp(insets.getTop(density))
    override fun calculateEndPadding(layoutDirection: L1.k_2) = dp(insets.getRight(density))
    override fun calculateBottomPadding() = dp(insets.getBottom(density))
}

/** Arrangement.HorizontalOrVertical under its obfuscated name; its companion gives the insets holder. */
interface d_2 : i_2, g_2 {
    companion object {
        /** WindowInsetsHolder.current(composer) */
        @JvmStatic fun f(composer: Composer): WindowInsetsHolder = WindowInsetsHolder(WindowInsets.navigationBars)
    }
}
