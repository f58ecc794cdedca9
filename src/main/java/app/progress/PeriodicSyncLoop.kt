/*
 * Every 5 seconds, after an initial 5-second wait, launches a ProgressSyncer for the open stats
 * window; the loop runs until its coroutine is cancelled.
 */
package app.progress

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun PeriodicSyncLoop(session: AudiobookSession){
    delay(5_000)

    while (true){
        session.lastSyncNanos?.let {
            session.coroutineScope.launch {
                // A null nanoTimestamp makes ProgressSyncer count this as a fixed 5-second
                // session.
                ProgressSyncer(
                    nanoTimestamp = null,
                    positionOverride = null,
                    session = session,
                    sessionStartNanos = it
                )
            }
        }
        delay(5_000)
    }
}
