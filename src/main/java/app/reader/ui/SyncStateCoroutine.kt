/*
 * Runs as a coroutine body: a real tab is stored in state and waits for a sync only if the context
 * is not yet synced, while None triggers a single sync instead.
 */
package app.reader.ui

import androidx.compose.runtime.MutableState
import app.ui.state.ContextRef
import kotlinx.coroutines.CoroutineScope

class SyncStateCoroutine(
    val tab: ReaderTab,
    val contextRef: ContextRef,
    val state: MutableState<ReaderTab?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tab != ReaderTab.None) {
            state.value = tab
            if (!contextRef.isSynced()) {
                contextRef.syncAndWait()
            }
        } else {
            contextRef.syncOnce()
        }
    }
}
