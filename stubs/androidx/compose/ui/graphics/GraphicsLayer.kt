// Stand-in for Compose ui graphicsLayer under its real name and a_2: the layer values the view shows (alpha, rotation) go into the node.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Q0.p_2 = element("graphicsLayer") { node ->
    val scope = GraphicsLayerScope().apply(block)
    node.props["alpha"] = scope.alpha
    node.props["rotation"] = scope.rotationZ
}

fun Modifier.graphicsLayer(scaleX: Float = 1f, scaleY: Float = 1f, alpha: Float = 1f): Q0.p_2 =
    graphicsLayer { this.scaleX = scaleX; this.scaleY = scaleY; this.alpha = alpha }

object a_2 {
    /** graphicsLayer(modifier, block) */
    @JvmStatic fun a(m: Modifier?, block: Function1<GraphicsLayerScope, *>): Q0.p_2 = (m ?: Modifier).graphicsLayer { block(this) } as Q0.p_2
    /** graphicsLayer(modifier, scaleX, scaleY, alpha, translationX, shape, clip, defaults) */
    @JvmStatic fun b(m: Modifier?, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?,
                     clip: Boolean, defaults: Int): Q0.p_2 =
        (m ?: Modifier).graphicsLayer(if (defaults and 1 != 0) 1f else scaleX, if (defaults and 2 != 0) 1f else scaleY,
            if (defaults and 4 != 0) 1f else alpha) as Q0.p_2
}
