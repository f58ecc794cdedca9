// Stand-in for androidx.compose.runtime mutableStateListOf/toMutableStateList/snapshotFlow: observable lists and a flow of a computed value.
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

fun <T> mutableStateListOf(): SnapshotStateList<T> = SnapshotStateList()

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> =
    SnapshotStateList<T>().also { it.addAll(elements) }

fun <T> Collection<T>.toMutableStateList(): SnapshotStateList<T> = SnapshotStateList<T>().also { it.addAll(this) }

/** A flow of [block]'s value: computed now and again each time a state it read is written. */
fun <T> snapshotFlow(block: () -> T): SnapshotFlow<T> = SnapshotFlow(callbackFlow {
    val reads = HashSet<Any>()
    fun evaluate(): T {
        reads.clear()
        return StateReads.observing({ reads.add(it) }, block)
    }
    trySend(evaluate())
    val listener: (Any) -> Unit = { state -> if (state in reads) trySend(evaluate()) }
    StateReads.writeListeners.add(listener)
    awaitClose { StateReads.writeListeners.remove(listener) }
}.distinctUntilChanged())

/** The flow of [snapshotFlow]; `d` is its collect under the obfuscated name. */
class SnapshotFlow<T>(private val flow: Flow<T>) : Flow<T> by flow {
    suspend fun d(collector: FlowCollector<T>) = flow.collect(collector)
}
