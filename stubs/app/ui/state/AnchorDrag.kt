// Stand-ins for Compose foundation's anchored-drag internals under renamed names (ProgressAnimator's): AnchorDragState is
// AnchoredDraggableState (its offset state and the spec it settles with), AnchorDragScope AnchoredDragScope, AnchorSet
// DraggableAnchors. The stand-in renderer has no drags, so they only hold values.
package app.ui.state

class AnchorDragState(@JvmField val offset: Offset, @JvmField val animationSpec: androidx.compose.animation.core.AnimationSpec<Float>?) {
    /** The offset in px as a float state: j() reads it and k() sets it (getFloatValue/setFloatValue under their R8 names). */
    class Offset(@JvmField var value: Float = Float.NaN) {
        fun j(): Float = value
        fun k(newValue: Float) { value = newValue }
    }
}

/** Moves the dragged value to [newOffset] px. */
fun interface AnchorDragScope {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}

/** The position (px) of each anchored value; NaN for a value without an anchor. */
class AnchorSet(private val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
}
