// Stand-in for Compose foundation's DraggableAnchors under its R8 name l0.u0_2: each value's anchor position (px);
// a() is closestAnchor(position).
package l0

class u0_2<T>(private val positions: Map<T, Float>) {
    /** The value whose anchor lies nearest [position]; null when there are no anchors. */
    fun a(position: Float): T? = positions.minByOrNull { kotlin.math.abs(it.value - position) }?.key

    /** The anchor position of [value], NaN when it has none. */
    fun positionOf(value: Any?): Float = positions.entries.firstOrNull { it.key == value }?.value ?: Float.NaN

    override fun equals(other: Any?) = other is u0_2<*> && other.positions == positions
    override fun hashCode() = positions.hashCode()
}
