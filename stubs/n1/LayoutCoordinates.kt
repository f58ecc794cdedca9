// Stand-in for Compose ui LayoutCoordinates under its obfuscated name p_2: the size and place of a laid-out node.
package n1

interface p_2 {
    val size: L1.i_2
    val isAttached: Boolean
    val parentCoordinates: p_2?
    /** The position (packed Offset) of [relativeToSource] in [sourceCoordinates], in these coordinates. */
    fun localPositionOf(sourceCoordinates: p_2, relativeToSource: Long): Long
    /** The same with the offset boxed (Offset.Zero and the like). */
    fun localPositionOf(sourceCoordinates: p_2, relativeToSource: W0.b_2): Long = localPositionOf(sourceCoordinates, relativeToSource.a)
    /** The bounds of [sourceCoordinates] in these coordinates. */
    fun localBoundingBoxOf(sourceCoordinates: p_2, clipBounds: Boolean = true): W0.c
    /** localToRoot (packed Offset): [relativeToLocal] in the root's coordinates (StateUpdater kind 21 asks it of Offset.Zero). */
    fun e(relativeToLocal: Long): Long {
        var root: p_2 = this
        while (true) root = root.parentCoordinates ?: break
        return root.localPositionOf(this, relativeToLocal)
    }
    /** size as IntSize, packed */
    fun s(): Long = size.a
    /** size as IntSize, packed (s under its renamed name) */
    fun size(): Long = size.a
}
