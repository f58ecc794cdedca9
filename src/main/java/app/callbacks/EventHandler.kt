package app.callbacks

import app.repository.SyncEvent

/** A receiver of sync events (ActivityCallbackDispatcher's bound onSyncEvent reference, kind 2). */
fun interface EventHandler {
    fun onSyncEvent(event: SyncEvent)
}
