package app.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import app.compose.layout.sizeLayout
import app.geometry.unpackSize
import kotlin.jvm.internal.Ref

/**
 * Layout lambda with two bodies chosen by [kind]: 0 stacks the placeables held in
 * [state] vertically with [count] pixels between them; 1 passes the bounds of a
 * layout, relative to the ancestor found for [count], to the callback in [state].
 */
class LayoutLambda : Function1<Any?, Any?> {

    val kind: Int
    val count: Int
    val state: Any?

    constructor(count: Int, state: Function1<Any?, Any?>) {
        // For kind 1, count is the ancestor level and state is the bounds callback.
        this.kind = 1
        this.count = count
        this.state = state
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Stack the children vertically.
                val placementScope = p1 as Placeable.PlacementScope
                // Each child is placed at x 0, below the previous one plus count. Heights 40 and
                // 60 with count 8 put them at y 0 and 48.
                var y = 0
                @Suppress("UNCHECKED_CAST")
                for (placeable in (state as Ref.ObjectRef<*>).element as Iterable<Placeable>) {
                    with(placementScope) { placeable.place(0, y) }
                    y += placeable.height + count
                }
                return Unit
            }
            else -> {
                val layout = p1 as LayoutCoordinates
                val level = count
                // Levels below 1 are raised to 1.
                val ancestor = sizeLayout(layout, if (level < 1) 1 else level)
                // If no ancestor is found, the callback is never called.
                if (ancestor != null) {
                    val bounds = android.support.v4.media.session.b_2.h(
                        ancestor.localPositionOf(layout, Offset.Zero),
                        unpackSize(layout.size),
                    )
                    @Suppress("UNCHECKED_CAST")
                    (state as Function1<Any?, Any?>).invoke(bounds)
                }
                return Unit
            }
        }
    }

    /**
     * For kind 0, state holds the placeable list and count is the gap in pixels.
     */
    constructor(state: Ref.ObjectRef<*>, count: Int) {
        this.kind = 0
        this.state = state
        this.count = count
    }
}
