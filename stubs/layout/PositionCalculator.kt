// Stand-in for Compose's PositionCalculator (renamed layout.PositionCalculator): converts between screen and local positions (packed Offsets).
package layout

interface PositionCalculator {
    fun screenToLocal(position: Long): Long
}
