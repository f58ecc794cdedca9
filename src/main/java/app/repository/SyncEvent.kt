package app.repository

/** An event of a repository's sync, as EventHandler.onSyncEvent takes it; the first commit reads none of its contents. */
open class SyncEvent
