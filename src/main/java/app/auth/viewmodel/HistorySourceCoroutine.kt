/*
 * Gets the document for the given source from the signed-in user's history collection and waits on
 * it through a pair of completion and failure listeners. Afterwards it removes the stored
 * history_source setting.
 */
package app.auth.viewmodel

import handlers.HistoryFailureListener
import listeners.HistoryCompleteListener

import kotlin.coroutines.suspendCoroutine

class HistorySourceCoroutine(
    private val viewModel: ProfileViewModel,
    private val uidSource: String,
) {
    suspend fun run() {
        val history = viewModel.historyRepository
        // The !! throws if no user is signed in, so run needs a signed-in account.
        val uid = history
            .auth.currentUser()!!.uid
        val document = history.store.historyCollection(uid).o(uidSource)
        // Both listeners receive the same continuation. The setting below is removed only after
        // one of them resumes it.
        suspendCoroutine<Unit> { continuation ->
            document.c()
                .addOnCompleteListener(HistoryCompleteListener(history, uidSource, continuation))
                .addOnFailureListener(HistoryFailureListener(history, uidSource, continuation))
        }
        viewModel.settings.remove("history_source")
    }
}
