// Stand-in for androidx.compose.runtime.snapshots' StateListIterator under the name snapshots.SnapshotListIterator.
package snapshots

class SnapshotListIterator(private val list: MutableList<Any?>, private var index: Int) : MutableListIterator<Any?> {
    private var last = -1

    override fun hasNext() = index < list.size
    override fun next(): Any? { last = index++; return list[last] }
    override fun hasPrevious() = index > 0
    override fun previous(): Any? { last = --index; return list[last] }
    override fun nextIndex() = index
    override fun previousIndex() = index - 1
    override fun remove() { list.removeAt(last); if (last < index) index--; last = -1 }
    override fun set(element: Any?) { list[last] = element }
    override fun add(element: Any?) { list.add(index++, element); last = -1 }
}
