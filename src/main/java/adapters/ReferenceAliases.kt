package adapters

/**
 * The reading-stats listener pair under the names app.auth.viewmodel.UserStatsLoader reads them by: kind 17 emits each
 * snapshot of the collection, kind 21 logs a failed listen on it (app.ui.BookComposablesKt builds the same pair).
 */
typealias ReferenceTask = firestore.SnapshotSource
typealias ReferenceCleanup = firestore.CollectionCallback
