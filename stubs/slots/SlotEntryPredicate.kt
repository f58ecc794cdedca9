// Stand-in for SubcomposeLayout's R8 lambda under the renamed name slots.SlotEntryPredicate: kind 5 matches a precomposed slot
// whose id was not placed in this pass (composed at placedIndex or later, or not at all), so that it is dropped.
package slots

import app.delay.ItemKeyProvider

class SlotEntryPredicate(private val owner: ItemKeyProvider, private val kind: Int) : (MutableMap.MutableEntry<Any?, Any?>) -> Boolean {
    override fun invoke(entry: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        val index = owner.composedKeys.indexOf(entry.key)
        return index < 0 || index >= owner.placedIndex
    }
}
