// Stand-in for Compose foundation modifiers under their real names: background, border, clickable, scroll, focusable; clickable puts "onClick" into the node.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Q0.p_2 =
    element("background($color)") { it.props["background"] = color }
fun Modifier.background(color: Long, shape: Shape = RectangleShape): Q0.p_2 = background(X0.w_2(color), shape)
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Q0.p_2 =
    element("background(${brush.colors})") { node -> brush.colors.firstOrNull()?.let { node.props["background"] = it } }

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Q0.p_2 = element("border($width, $color)")
fun Modifier.border(width: Dp, color: Long, shape: Shape = RectangleShape): Q0.p_2 = border(width, X0.w_2(color), shape)
fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Q0.p_2 = element("border($border)")
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Q0.p_2 = element("border($width, ${brush.colors})")

/** A click target: the node gets [onClick] (when enabled), and its role and label. */
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null,
                       onClick: () -> Unit): Q0.p_2 = element("clickable") { node ->
    if (enabled) node.props["onClick"] = onClick
    if (role != null) node.props["role"] = role
    if (onClickLabel != null) node.props["onClickLabel"] = onClickLabel
}

fun Modifier.clickable(interactionSource: MutableInteractionSource?, indication: Any?, enabled: Boolean = true,
                       onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Q0.p_2 =
    clickable(enabled, onClickLabel, role, onClick)


fun Modifier.focusable(enabled: Boolean = true, interactionSource: MutableInteractionSource? = null): Q0.p_2 =
    element("focusable") { it.props["focusable"] = enabled }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null,
                            reverseScrolling: Boolean = false): Q0.p_2 = element("verticalScroll") { it.props["scroll"] = state }

/** Obfuscated statics of the same (a_2): c = background(color, shape), b/a = background(brush...), f = clickable. */
object a_2 {
    @JvmStatic fun c(m: Modifier?, color: Long, shape: Shape): Q0.p_2 = (m ?: Modifier).background(color, shape) as Q0.p_2
    @JvmStatic fun c(m: Modifier?, color: Long, shape: Shape?, defaults: Int): Q0.p_2 =
        (m ?: Modifier).background(color, shape ?: RectangleShape) as Q0.p_2
    @JvmStatic fun b(m: Modifier?, brush: Brush, shape: Shape?, defaults: Int): Q0.p_2 =
        (m ?: Modifier).background(brush, shape ?: RectangleShape) as Q0.p_2
    @JvmStatic fun b(m: Modifier?, brush: Brush, shape: Shape?, alpha: Float, defaults: Int): Q0.p_2 =
        (m ?: Modifier).background(brush, shape ?: RectangleShape, if (defaults and 4 != 0) 1f else alpha) as Q0.p_2
    @JvmStatic fun a(m: Modifier?, brush: Brush, shape: Shape, alpha: Float): Q0.p_2 = (m ?: Modifier).background(brush, shape, alpha) as Q0.p_2
    /** clickable(enabled, onClickLabel, role, onClick, defaults): bit 0 set = enabled by default */
    @JvmStatic fun f(m: Modifier?, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, defaults: Int): Q0.p_2 =
        (m ?: Modifier).clickable(defaults and 1 != 0 || enabled, onClickLabel, role) { onClick() } as Q0.p_2
}
