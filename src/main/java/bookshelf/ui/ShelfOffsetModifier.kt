/*
 * Shifts content left by a base offset chosen by value, plus the current listDecorationOffset,
 * read each time the layer is drawn.
 */
package bookshelf.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class ShelfOffsetModifier(
    val value: Boolean,
    val listDecorationOffset: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    @Override
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationX = (if (value) -14.3f else -10f) - listDecorationOffset.value
    }
}
