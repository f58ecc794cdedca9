// Stand-in for Compose foundation layout helpers under renamed names (measure policies, spacers, row scope): the same objects as androidx.compose.foundation.layout and o0.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer?,
                                       changed: Int) = o0.w_2(arrangement, alignment)
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer?,
                                changed: Int) = o0.w_2(arrangement, alignment)
}

object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer?,
                                    changed: Int) = o0.m0_2(arrangement, alignment)
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer?,
                             changed: Int) = o0.m0_2(arrangement, alignment)
}

object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = o0.p_2.e(alignment, propagateMinConstraints)
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = o0.p_2.e(alignment, propagateMinConstraints)
}

object ColumnPolicy {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer?,
                                 changed: Int) = o0.w_2(arrangement, alignment)
}

object RowPolicy {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer?,
                                 changed: Int) = o0.m0_2(arrangement, alignment)
}

object BoxPolicy {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = o0.p_2.e(alignment, propagateMinConstraints)
}

object Columns {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer?,
                                 changed: Int) = o0.w_2(arrangement, alignment)
}

object Boxes {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = o0.p_2.e(alignment, propagateMinConstraints)
}

/** Spacer(composer, modifier) */
object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = o0.e_2.b(composer, modifier)
}

object BasicLayouts {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = o0.e_2.b(composer, modifier)
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = o0.p_2.e(alignment, propagateMinConstraints)
}

object LayoutHelpers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = o0.e_2.b(composer, modifier)
    /** The window insets padding (0 here: no system bars are drawn over the content). */
    @JvmStatic fun insetsPadding(modifier: Modifier): Q0.p_2 = modifier.element("windowInsetsPadding")
}

object RowScopeImpl {
    @JvmField val INSTANCE = androidx.compose.foundation.layout.RowScopeInstance
    @JvmField val instance = INSTANCE
}

object RowScopeInstance {
    @JvmField val INSTANCE = Scope

    /** The RowScope, with weight also in the form decompiled callers call it (modifier, weight, fill). */
    object Scope : o0.n0_2 {
        @JvmName("weightOf")
        fun weight(modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean): Q0.p_2 = a(modifier, weight, fill)
    }
}

/** BoxWithConstraintsScope under a renamed name; every such scope of the stand-in is one. */
interface BoxWithConstraintsScope : o0.t_2
typealias ColumnScope = o0.x_2
typealias Arrangement = androidx.compose.foundation.layout.Arrangement

/** PaddingValues of four dp floats. */
typealias PaddingInsets = o0.h0_2
