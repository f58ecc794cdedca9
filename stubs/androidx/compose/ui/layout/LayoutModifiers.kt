// Stand-in for Compose ui layout modifiers (onGloballyPositioned, layoutId, layout): the stand-in does no layout, so the callbacks are kept, not called.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

/** LayoutCoordinates: where a node was placed. */
typealias LayoutCoordinates = n1.p_2

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Q0.p_2 =
    element("onGloballyPositioned") { it.props["onGloballyPositioned"] = onGloballyPositioned }
fun Modifier.layoutId(layoutId: Any): Q0.p_2 = element("layoutId($layoutId)")

object a_2 {
    /** layout(modifier, measure) */
    @JvmStatic fun b(m: Modifier?, measure: Function3<*, *, *, *>): Q0.p_2 = (m ?: Modifier).element("layout")
}
