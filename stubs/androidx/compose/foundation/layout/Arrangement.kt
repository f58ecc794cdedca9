// Stand-in for Compose foundation Arrangement and PaddingValues (real names; o0.k_2, o0.g0_2 and layout.Arrangements are the same values).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/** How children share the main axis: [kind] names it, [spacing] is the gap of spacedBy. */
object Arrangement {
    interface Horizontal : o0.i_2 { val kind: String; val spacing: Dp }
    interface Vertical : o0.g_2 { val kind: String; val spacing: Dp }
    interface HorizontalOrVertical : Horizontal, Vertical, o0.d_2

    data class Of(override val kind: String, override val spacing: Dp = L1.e_2(0f)) : HorizontalOrVertical

    val Start: Horizontal = Of("start")
    val End: Horizontal = Of("end")
    val Top: Vertical = Of("top")
    val Bottom: Vertical = Of("bottom")
    val Center: HorizontalOrVertical = Of("center")
    val SpaceBetween: HorizontalOrVertical = Of("spaceBetween")
    val SpaceEvenly: HorizontalOrVertical = Of("spaceEvenly")
    val SpaceAround: HorizontalOrVertical = Of("spaceAround")
    fun spacedBy(space: Dp): HorizontalOrVertical = Of("spacedBy", space)
    fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Horizontal): Horizontal = Of("spacedBy", space)
    fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Vertical): Vertical = Of("spacedBy", space)
}

typealias PaddingValues = o0.g0_2

fun PaddingValues(all: Dp): PaddingValues = o0.g0_2.Impl(all, all, all, all)
fun PaddingValues(horizontal: Dp = L1.e_2(0f), vertical: Dp = L1.e_2(0f)): PaddingValues =
    o0.g0_2.Impl(horizontal, vertical, horizontal, vertical)
fun PaddingValues(start: Dp = L1.e_2(0f), top: Dp = L1.e_2(0f), end: Dp = L1.e_2(0f), bottom: Dp = L1.e_2(0f)): PaddingValues =
    o0.g0_2.Impl(start, top, end, bottom)
