// Stand-in for Compose ui pointer input under its obfuscated names: j1.o PointerInputChange, j1.b_2 HistoricalChange,
// j1.m_2 the change helpers (changedToDownIgnoreConsumed a, changedToUpIgnoreConsumed c). Positions are packed offsets.
package j1

/** One pointer's change: uptime [b], position [l], pressed now and before, and the historical samples [k]. */
class o(
    @JvmField val b: Long, @JvmField val l: Long, @JvmField val pressed: Boolean, @JvmField val previousPressed: Boolean,
    @JvmField val k: List<b_2>? = null,
)

/** A historical sample of a change: uptime [a], position [c]. */
class b_2(@JvmField val a: Long, @JvmField val c: Long)

object m_2 {
    /** The pointer went down with this change. */
    @JvmStatic fun a(change: o): Boolean = change.pressed && !change.previousPressed
    /** The pointer went up with this change. */
    @JvmStatic fun c(change: o): Boolean = !change.pressed && change.previousPressed
}
