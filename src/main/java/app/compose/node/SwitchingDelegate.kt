/*
 * Delegates size, rulers and alignment lines to thisDelegate. Placing children records idx on the
 * owner, runs otherDelegate's placement, then cleans up. Kind 0 sets the placed index and drops
 * matching slot entries, while other kinds set the current index and dispose from it.
 */
package app.compose.node

import slots.SlotEntryPredicate

import app.dorbelia.BookNavGraph
import app.delay.ItemKeyProvider

class SwitchingDelegate(
    private val thisDelegate: BookNavGraph,
    private val owner: ItemKeyProvider,
    private val idx: Int,
    private val otherDelegate: BookNavGraph,
    private val kind: Int,
) : BookNavGraph {

    override fun placeChildren() {
        when (kind) {
            0 -> {
                owner.placedIndex = idx
                otherDelegate.placeChildren()
                // Drops the placed slot entries the predicate matches
                owner.placedSlots.entries.removeAll(SlotEntryPredicate(owner, 5))
            }
            else -> {
                owner.currentIndex = idx
                otherDelegate.placeChildren()
                // This reads currentIndex after placement, so any change made during placement
                // sets where disposal starts.
                owner.disposeFrom(owner.currentIndex)
            }
        }
    }

    override fun width(): Int {
        return thisDelegate.width()
    }

    override fun rulers(): Function1<*, *>? {
        return thisDelegate.rulers()
    }

    override fun alignmentLines(): Map<*, *> {
        return thisDelegate.alignmentLines()
    }

    override fun height(): Int {
        return thisDelegate.height()
    }
}
