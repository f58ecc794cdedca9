// Stand-in for Compose foundation layout values under their obfuscated names (Arrangement k_2, PaddingValues g0_2).
package o0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object k_2 {
    @JvmField val a: Arrangement.HorizontalOrVertical = Arrangement.Start as Arrangement.HorizontalOrVertical
    @JvmField val b = Arrangement.End
    @JvmField val c: Arrangement.HorizontalOrVertical = Arrangement.Top as Arrangement.HorizontalOrVertical
    @JvmField val d = Arrangement.Bottom
    @JvmField val e = Arrangement.Center
    @JvmField val f = Arrangement.SpaceEvenly
    @JvmField val g = Arrangement.SpaceBetween
    /** spacedBy(dp) */
    @JvmStatic fun h(space: Float) = Arrangement.spacedBy(L1.e_2(space))
}

/** PaddingValues: the four paddings in dp. */
interface g0_2 {
    fun calculateStartPadding(layoutDirection: L1.k_2): Dp
    fun calculateTopPadding(): Dp
    fun calculateEndPadding(layoutDirection: L1.k_2): Dp
    fun calculateBottomPadding(): Dp

    data class Impl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : g0_2 {
        override fun calculateStartPadding(layoutDirection: L1.k_2) = start
        override fun calculateTopPadding() = top
        override fun calculateEndPadding(layoutDirection: L1.k_2) = end
        override fun calculateBottomPadding() = bottom
    }
}

/** Arrangement.Horizontal under its obfuscated name (the real one extends it). */
interface i_2

/** Arrangement.Vertical under its obfuscated name (the real one extends it). */
interface g_2
