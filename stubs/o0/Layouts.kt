// Stand-in for Compose foundation layout under its obfuscated names: measure policies (u_2 column, l0_2 row, p_2 box; p_2.a an empty Box), scopes (o0_2 row, t_2 box with constraints), e_2 (Spacer, BoxWithConstraints, inset paddings).
package o0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.node.H_2
import androidx.compose.ui.element

/** The measure policy of a Column. */
class w_2(val arrangement: Arrangement.Vertical, val alignment: Alignment.Horizontal) : H_2 {
    override val nodeKind get() = "column"
}

/** The measure policy of a Row. */
class m0_2(val arrangement: Arrangement.Horizontal, val alignment: Alignment.Vertical) : H_2 {
    override val nodeKind get() = "row"
}

/** The measure policy of a Box. */
class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : H_2 {
    override val nodeKind get() = "box"
}

object u_2 {
    /** columnMeasurePolicy(arrangement, alignment, composer, changed) */
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer?, changed: Int) =
        w_2(arrangement, alignment)
}

object l0_2 {
    /** rowMeasurePolicy(arrangement, alignment, composer, changed) */
    @JvmStatic fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer?, changed: Int) =
        m0_2(arrangement, alignment)
}

object p_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean): H_2 =
        BoxMeasurePolicy(alignment, propagateMinConstraints)
    /** Box(modifier, composer, changed): an empty box */
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) { composerEmitNode(composer, "box", modifier) }
}

/** RowScopeInstance; a(modifier, weight, fill) = weight. */
object o0_2 {
    @JvmField val a = RowScopeInstance
}

/** BoxWithConstraintsScope; b() = maxWidth, a() = maxHeight (dp floats), c() = the constraints. */
interface t_2 : androidx.compose.foundation.layout.BoxScope {
    val constraints: Long
    val minWidth: L1.e_2
    val maxWidth: L1.e_2
    val minHeight: L1.e_2
    val maxHeight: L1.e_2
    fun a(): Float = maxHeight.a
    fun b(): Float = maxWidth.a
    fun c(): Long = constraints
    fun maxHeight(): Float = maxHeight.a
    /** R8's fields of BoxWithConstraintsScopeImpl: the density (a, px per dp of the constraints) and the constraints (b). */
    val a: L1.b_2 get() = L1.DensityImpl(if (maxWidth.a > 0f && L1.a_2.j(constraints) != Int.MAX_VALUE) L1.a_2.j(constraints) / maxWidth.a else 1f)
    val b: Long get() = constraints
}

object e_2 {
    /** Spacer(composer, modifier) */
    @JvmStatic fun b(composer: Composer, modifier: Modifier) { composerEmitNode(composer, "spacer", modifier) }
    @JvmStatic fun b(composer: Composer, modifier: Modifier, changed: Int) = b(composer, modifier)

    /** BoxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults) */
    @JvmStatic fun a(modifier: Modifier?, alignment: Alignment?, propagateMinConstraints: Boolean,
                     content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        val scope = androidx.compose.foundation.layout.screenConstraintsScope(composer)
        composerEmitNode(composer, "box", if (defaults and 1 != 0) null else modifier) { content(scope, composer, 0) }
    }

    /** statusBarsPadding */
    @JvmStatic fun i(modifier: Modifier): Q0.p_2 = modifier.statusBarsPadding() as Q0.p_2
    /** navigationBarsPadding */
    @JvmStatic fun j(modifier: Modifier): Q0.p_2 = modifier.navigationBarsPadding() as Q0.p_2
    /** imePadding */
    @JvmStatic fun k(modifier: Modifier): Q0.p_2 = modifier.imePadding() as Q0.p_2
}

/** ColumnScope */
interface x_2 {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Q0.p_2 = element("weight($weight)")
    fun Modifier.align(alignment: Alignment.Horizontal): Q0.p_2 = element("align($alignment)")
}

/** RowScope */
interface n0_2 {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Q0.p_2 = element("weight($weight)")
    fun Modifier.align(alignment: Alignment.Vertical): Q0.p_2 = element("align($alignment)")
    /** weight, as decompiled code calls it */
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Q0.p_2 = modifier.element("weight($weight)")
}


/** PaddingValues of four dp floats (start, top, end, bottom). */
class h0_2(start: Float, top: Float, end: Float, bottom: Float) :
    g0_2 by g0_2.Impl(L1.e_2(start), L1.e_2(top), L1.e_2(end), L1.e_2(bottom))
