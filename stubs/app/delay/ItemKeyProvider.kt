// Stand-in for Compose ui's LayoutNodeSubcompositionsState under the renamed name app.delay.ItemKeyProvider: the slot ids composed
// in order ([composedKeys]), the precomposed slot handles by id ([placedSlots]), the index placement reached in the lookahead
// ([placedIndex]) and in the main pass ([currentIndex]); disposeFrom drops the slots composed from an index on.
package app.delay

class ItemKeyProvider {
    @JvmField val composedKeys = ArrayList<Any?>()
    @JvmField val placedSlots = LinkedHashMap<Any?, Any?>()
    @JvmField var placedIndex: Int = 0
    @JvmField var currentIndex: Int = 0

    fun disposeFrom(start: Int) {
        if (start in 0 until composedKeys.size) composedKeys.subList(start, composedKeys.size).clear()
    }
}
