// Stand-in for Compose ui draw modifiers (clip, alpha, shadow, rotate, scale, drawBehind) under their real names and a_2 (drawBehind); the views show alpha only.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

fun Modifier.clip(shape: Shape): Q0.p_2 = element("clip($shape)")
fun Modifier.alpha(alpha: Float): Q0.p_2 = element("alpha($alpha)") { it.props["alpha"] = alpha }
fun Modifier.shadow(elevation: Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape, clip: Boolean = false): Q0.p_2 =
    element("shadow($elevation)")
fun Modifier.rotate(degrees: Float): Q0.p_2 = element("rotate($degrees)") { it.props["rotation"] = degrees }
fun Modifier.scale(scale: Float): Q0.p_2 = element("scale($scale)")
fun Modifier.scale(scaleX: Float, scaleY: Float): Q0.p_2 = element("scale($scaleX, $scaleY)")
/** Drawing behind the content: the stand-in draws nothing, the block is kept. */
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Q0.p_2 = element("drawBehind") { it.props["drawBehind"] = onDraw }

object a_2 {
    /** drawBehind(modifier, onDraw) */
    @JvmStatic fun a(m: Modifier?, onDraw: Function1<*, *>): Q0.p_2 = (m ?: Modifier).element("drawBehind") { it.props["drawBehind"] = onDraw }
}
