/*
 * Applies per-item layer settings: spot shadow colour shadowColors[index] (index must be in
 * range), camera distance as density times cameraDistanceFactor, and the current scale on both
 * axes.
 */
package bookshelf.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ShelfItemGraphicsLayer(
    val shadowColors: List<Color>,
    val index: Int,
    val cameraDistanceFactor: Float,
    val scale: State<Float>,
    ) : (GraphicsLayerScope) -> Unit {
    @Override
    override fun invoke(scope: GraphicsLayerScope) {
        scope.spotShadowColor = shadowColors[index]
        scope.cameraDistance = scope.density * cameraDistanceFactor
        scope.scaleX = scale.value
        scope.scaleY = scale.value
    }
}
