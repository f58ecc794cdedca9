// Stand-in for androidx.compose.runtime.MutableState under the name runtime.SnapshotHolder (a ValueHolder too: the same state).
package runtime

interface SnapshotHolder : androidx.compose.runtime.MutableState<Any?>, ValueHolder
