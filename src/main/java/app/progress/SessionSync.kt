package app.progress

import app.audio.playback.SaveProgressCoroutine
import com.dorbelia.core.models.AudioBookProgress
import di.j_2
import kotlinx.coroutines.launch
import nc.AnyContinuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The player is ready (AudiobookSession.t with state 3): the first time, the stat baseline is taken (now, the player's
 * position); the 5 s sync loop runs unless it already does.
 */
suspend fun OnPlaying(session: AudiobookSession) {
    if (session.isFresh) {
        session.isFresh = false
        session.lastSyncNanos = System.nanoTime()
        session.sessionTimestamp = j_2.b()
        session.playerPosition = session.player.d0()
    }
    if (session.syncJob == null) {
        session.syncJob = session.coroutineScope.launch { PeriodicSyncLoop(session) }
    }
}

/** The player's state or playing changed (AudiobookSession.t, V): where it stands is synced at once, if a baseline exists. */
suspend fun AppComponent(session: AudiobookSession) {
    val start = session.lastSyncNanos ?: return
    ProgressSyncer(System.nanoTime(), null, session, start)
}

/** The progress sink's call as the session's syncs make it: SaveProgressCoroutine saves [progress]. */
suspend operator fun SaveProgressCoroutine.invoke(progress: AudioBookProgress) {
    suspendCoroutineUninterceptedOrReturn<Any?> { invoke(progress, AnyContinuation.of(it)) }
}
