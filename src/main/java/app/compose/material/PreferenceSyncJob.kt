/*
 * Runs a suspend sync that picks a tracker, may emit a packed offset to the owner's gate and wait
 * for it to settle, then animates the gate to a combined target offset. Afterwards it clears the
 * owner's busy state. Cancellation in the first stage returns early, so busy is left unchanged.
 * Cancellation while busy is being cleared is swallowed.
 */
package app.compose.material

import app.analytics.Analytics
import app.analytics.StateCell
import app.analytics.Tracker
import app.ui.state.SyncAction
import app.ui.unit.PackedOffset
import java.util.concurrent.CancellationException

class PreferenceSyncJob(
    private val owner: BookDetailScreen,
    private val source: Analytics,
    private val timeoutMillis: Long,
) {
    private var pendingValue: Tracker? = null

    suspend fun run() {
        try {
            var activeTracker: Tracker = source
            // When the gate flag is already set, the animation uses the no-op tracker instead of
            // source.
            if (owner.gate.flag.value) activeTracker = NoopTracker.instance
            if (!owner.gate.flag.value) {
                pendingValue = activeTracker
                owner.gate.emit(PackedOffset(timeoutMillis))
                owner.onSettled()
            }
            // The gate must currently hold a PackedOffset; any other value throws
            // ClassCastException at this cast.
            val targetOffset = PackedOffset.combine((owner.gate.current() as PackedOffset).packedValue, timeoutMillis)
            val gate = owner.gate
            pendingValue = null
            StateCell.animateTo(gate, PackedOffset(targetOffset), activeTracker, SyncAction(owner, targetOffset))
        } catch (e: CancellationException) {
            return
        }
        try {
            owner.setBusy(false)
            owner.busy = false
        } catch (e: CancellationException) {
        }
    }
}
