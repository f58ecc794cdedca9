/*
 * Takes a snapshot of the player and saves progress if sync is enabled. When a stats window is
 * open, it also submits a stat and starts the next window at the current time and position.
 */
package app.progress

import di.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun ProgressSyncer(
    nanoTimestamp: Long?,
    positionOverride: Long?,
    session: AudiobookSession,
    sessionStartNanos: Long
) {
    // A null timestamp marks a periodic call from PeriodicSyncLoop, which is credited a fixed 5
    // seconds to match its interval.
    val isCanceled = nanoTimestamp == null
    val timestampNanos = nanoTimestamp ?: System.nanoTime()
    val playbackPosition = positionOverride ?: session.player.d0()
    val durationMs = session.player.a()
    val speed = session.player.g().a

    val positionMs = playbackPosition / 1000
    // Otherwise whole seconds since sessionStartNanos, e.g. 12_500_000_000 ns elapsed gives 12.
    val sessionDurationMs = if (isCanceled) 5L else {
        (timestampNanos - sessionStartNanos) / 1_000_000_000
    }

    if (session.syncEnabled)
        withContext(Dispatchers.IO){
            ProgressEmitter(
                session = session,
                positionMs = playbackPosition,
                durationMs = durationMs,
                speed = speed,
                timestampMs = positionMs
            )
        }

    val isStatCandidate = session.playerPosition != null
            && session.sessionTimestamp != null
            && session.lastSyncNanos != null

    // StatSubmitter dereferences playerPosition and sessionTimestamp with !!, so this check must
    // stay ahead of it.
    if (!isStatCandidate) return

    withContext(Dispatchers.IO){
        StatSubmitter(
            session = session,
            positionMs = playbackPosition,
            speed = speed,
            sessionMs = sessionDurationMs,
            wasComplete = session.readyState.first() == true.not()
        )
    }

    session.lastSyncNanos = System.nanoTime()
    session.sessionTimestamp = j_2.b()
    session.playerPosition = session.player.d0()
}
