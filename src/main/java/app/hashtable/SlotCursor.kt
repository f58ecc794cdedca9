package app.hashtable

/**
 * The scatter set's iterator (MutableScatterSet.iterator): the full slots in slot order, [index] the one last
 * given, which remove() empties.
 */
class SlotCursor(private val table: OpenHashTable) : MutableIterator<Any> {
    var index = -1
    private val items = iterator { iterateSlots(table, this@SlotCursor) }

    override fun hasNext() = items.hasNext()

    override fun next() = items.next()

    override fun remove() {
        if (index != -1) {
            table.removeSlotAt(index)
            index = -1
        }
    }
}
