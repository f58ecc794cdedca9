// Stand-in for Compose foundation's DraggableAnchorsConfig under its obfuscated name l0.k0_2: the anchors set so far, each value at its position.
package l0

class k0_2<T> {
    @JvmField val a = AnchorPositions<T>()
}

/** The anchors' positions by value (MutableObjectFloatMap; [e] sets one). */
class AnchorPositions<T> {
    val positions = LinkedHashMap<T, Float>()
    fun e(value: T, position: Float) { positions[value] = position }
}
