// Stand-in for Compose's pointer input data (renamed pointer.*): PointerInputEventData, PointerInputChange and the last state of a pressed pointer.
// Positions are packed float pairs (Offset) in longs.
package pointer

/** One pointer of a platform event, positions local and on screen. */
class PointerEventData(
    val id: Long,
    val uptime: Long,
    val positionOnScreen: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val historical: List<Any?>,
    val scrollDelta: Long,
    val originalPosition: Long
)

/** A pointer's change since its previous event. */
class PointerChange(
    val id: Long,
    val uptime: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val previousUptime: Long,
    val previousPosition: Long,
    val previousDown: Boolean,
    val type: Int,
    val historical: List<Any?>,
    val scrollDelta: Long,
    val originalPosition: Long
)

/** What was last seen of a pointer while it was down: its time, screen position and down state. */
class PointerState(val uptime: Long, val position: Long, val down: Boolean)
