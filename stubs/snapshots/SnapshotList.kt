// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under the name snapshots.SnapshotList.
package snapshots

open class SnapshotList : androidx.compose.runtime.snapshots.SnapshotStateList<Any?>() {
    override fun listIterator(): MutableListIterator<Any?> = SnapshotListIterator(this, 0)
    override fun listIterator(index: Int): MutableListIterator<Any?> = SnapshotListIterator(this, index)
}
