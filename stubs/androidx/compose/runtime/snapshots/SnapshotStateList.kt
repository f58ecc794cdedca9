// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose reads a composition records and whose writes recompose it.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.StateImpl

open class SnapshotStateList<T> : AbstractMutableList<T>() {
    private val items = ArrayList<T>()
    private val version = StateImpl(0)

    private fun read() { version.getValue() }
    private fun written() { version.setValue(version.getValue() as Int + 1) }

    override val size: Int get() { read(); return items.size }
    override fun get(index: Int): T { read(); return items[index] }
    override fun set(index: Int, element: T): T = items.set(index, element).also { written() }
    override fun add(index: Int, element: T) { items.add(index, element); written() }
    override fun removeAt(index: Int): T = items.removeAt(index).also { written() }

    fun toList(): List<T> { read(); return ArrayList(items) }
}
