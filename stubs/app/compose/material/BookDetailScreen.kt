// Stand-in for a Compose material state holder under the renamed name app.compose.material.BookDetailScreen (its jobs WaitForFlagJob,
// WaitForNotifyJob(2) and StartSyncJob): [gate] an offset that can be set and read and waited on until it is opened, [notifier] a
// signal waited on until it is opened, the delay and busy flags. The renderer animates nothing: setting a value takes effect at once.
package app.compose.material

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import app.ui.unit.PackedOffset
import kotlinx.coroutines.flow.first

class BookDetailScreen {
    val gate = Gate()
    val notifier = Gate()
    @JvmField var busy: Boolean = false
    @JvmField var delay: Long = 0L

    fun setBusy(value: Boolean) { busy = value }
    fun setDelay(value: Long) { delay = value }
    /** Waits until the screen has settled: at once, since nothing animates. */
    suspend fun onSettled() {}

    class Gate {
        val flag = mutableStateOf(false)
        private var value: Any? = PackedOffset(0L)

        suspend fun emit(value: Any?) { this.value = value }
        fun current(): Any? = value

        /** Suspends until [open] has been called. */
        suspend fun await() { snapshotFlow { flag.value }.first { it } }
        fun open() { flag.value = true }
    }
}
