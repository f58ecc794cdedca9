package app.player

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * A graphicsLayer block of the player screens, picked by [kind]. Kind 10 stands the playback speed
 * slider upright: the layer turns a quarter turn counter-clockwise.
 */
class LayerBlock(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (kind == 10) (scope as GraphicsLayerScope).rotationZ = 270f
    }
}
