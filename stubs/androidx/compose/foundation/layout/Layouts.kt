// Stand-in for Compose foundation layout composables under their real names: Column, Row, Box, BoxWithConstraints, Spacer and their scopes (nodes "column", "row", "box", "spacer").
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.unit.Dp

typealias ColumnScope = o0.x_2
typealias RowScope = o0.n0_2

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Q0.p_2 = element("align($alignment)")
    fun Modifier.matchParentSize(): Q0.p_2 = element("matchParentSize")
    /** align, as decompiled code calls it */
    fun a(modifier: Modifier, alignment: Alignment): Q0.p_2 = modifier.element("align($alignment)")
}

object ColumnScopeInstance : ColumnScope
object RowScopeInstance : RowScope
object BoxScopeInstance : BoxScope

typealias BoxWithConstraintsScope = o0.t_2

/** Without layout maths the constraints are the screen's: its width and height in dp. */
class ScreenConstraintsScope(widthDp: Int, heightDp: Int, private val density: Float) : layout.BoxWithConstraintsScope {
    override val minWidth = L1.e_2(0f)
    override val maxWidth = L1.e_2(widthDp.toFloat())
    override val minHeight = L1.e_2(0f)
    override val maxHeight = L1.e_2(heightDp.toFloat())
    override val constraints: Long = L1.a_2.pack(0, (widthDp * density).toInt(), 0, (heightDp * density).toInt())
}

fun screenConstraintsScope(composer: Composer): o0.t_2 {
    val context = runCatching { composer.consume(androidx.compose.ui.platform.LocalContext) }.getOrNull()
    val res = context?.resources ?: android.content.res.Resources.getSystem()
    val config = res.configuration
    return ScreenConstraintsScope(config.screenWidthDp, config.screenHeightDp, res.displayMetrics.density)
}

@Composable
fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
           horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: ColumnScope.() -> Unit) {
    emitNode("column", modifier) { ColumnScopeInstance.content() }
}

@Composable
fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        verticalAlignment: Alignment.Vertical = Alignment.Top, content: RowScope.() -> Unit) {
    emitNode("row", modifier) { RowScopeInstance.content() }
}

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart,
        propagateMinConstraints: Boolean = false, content: BoxScope.() -> Unit) {
    emitNode("box", modifier) { BoxScopeInstance.content() }
}

@Composable
fun Box(modifier: Modifier) {
    emitNode("box", modifier)
}

@Composable
fun BoxWithConstraints(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart,
                       propagateMinConstraints: Boolean = false, content: BoxWithConstraintsScope.() -> Unit) {
    val scope = screenConstraintsScope(currentComposer)
    emitNode("box", modifier) { scope.content() }
}

@Composable
fun Spacer(modifier: Modifier) {
    emitNode("spacer", modifier)
}

/** The decompiled form: the composer passed by hand. */
fun Spacer(composer: Composer, modifier: Modifier) = o0.e_2.b(composer, modifier)

interface FlowRowScope : RowScope

/** Measure policies for decompiled inline layouts. */
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
                        composer: Composer?, changed: Int) = o0.w_2(verticalArrangement, horizontalAlignment)
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
                     composer: Composer?, changed: Int) = o0.m0_2(horizontalArrangement, verticalAlignment)
fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
    o0.p_2.e(alignment, propagateMinConstraints)

enum class IntrinsicSize { Min, Max }
