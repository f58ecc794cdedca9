/*
 * Sets the owner's gate offset and delay to zero, then clears busy.
 */
package app.compose.material

import app.ui.unit.PackedOffset

class StartSyncJob(private val owner: BookDetailScreen) {
    suspend fun run() {
        owner.gate.emit(PackedOffset(0L))
        owner.setDelay(0L)
        owner.setBusy(false)
    }
}
