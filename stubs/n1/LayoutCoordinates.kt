// Stand-in for Compose ui LayoutCoordinates under its obfuscated name p_2: the size and place of a laid-out node.
package n1

interface p_2 {
    /** size, packed (IntSize) */
    val size: Long
    val isAttached: Boolean
    fun positionInRoot(): Long
    fun positionInParent(): Long
    /** size as IntSize, packed */
    fun s(): Long = size
}
