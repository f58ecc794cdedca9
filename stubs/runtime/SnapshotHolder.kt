// Stand-in for androidx.compose.runtime.MutableState under the name runtime.SnapshotHolder.
package runtime

interface SnapshotHolder : androidx.compose.runtime.MutableState<Any?>
