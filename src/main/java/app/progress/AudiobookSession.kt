/*
 * Listens to player callbacks for one audiobook checkout and turns them into progress saves and
 * listening-stat entries. The mutable fields hold the current stats window: ProgressSyncer reads
 * lastSyncNanos, sessionTimestamp and playerPosition, submits a stat only when all three are set,
 * and then resets them. PeriodicSyncLoop uses lastSyncNanos as its trigger. Work is launched on
 * coroutineScope rather than run inside the callback, and only P, t and V have bodies.
 */
package app.progress

import a9.i0_2
import androidx.media3.common.PlaybackException
import app.ui.screens.MultiActionLambda3
import app.media.AudioCheckout
import app.playback.PlaybackController
import app.audio.playback.SaveProgressCoroutine
import app.matrix.G_2
import app.matrix.J_2
import app.matrix.L_2
import app.matrix.O
import app.matrix.Q
import app.matrix.S_2
import app.matrix.T_2
import app.matrix.U_2
import app.matrix.c
import app.matrix.e0_2
import app.matrix.i_2
import app.matrix.k0_2
import app.matrix.m0_2
import app.matrix.q0_2
import di.j_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.ipc.u_2

class AudiobookSession(
    val checkout: AudioCheckout,
    val player: u_2,
    val coroutineScope: PlaybackController,
    val statsSink: MultiActionLambda3,
    val progressSink: SaveProgressCoroutine,
    val syncEnabled: Boolean,
    val readyState: Flow<Boolean>
): T_2 {
    /**
     * When non-null, P cancels it and flushes progress before clearing it.
     */
    var syncJob: Job? = null
    /**
     * System.nanoTime at the start of the current stats window; while it is null, neither the
     * periodic sync nor the sync triggered by P runs.
     */
    var lastSyncNanos: Long? = null
    var sessionTimestamp: j_2? = null
    var playerPosition: Long? = null
    var isFresh = true

    /**
     * Cancels any pending sync job and, if a stats window is open, launches a sync stamped with
     * the current nanoTime and the old position's f, so the stretch before the jump is recorded;
     * syncJob is cleared either way.
     */
    override fun P(
        oldPosition: U_2,
        newPosition: U_2,
        p2: Int,
    ) {
        val currentPosition = oldPosition.f
        syncJob?.let {
            it.cancel(null)
            lastSyncNanos?.let {
                val nanoTimestamp = System.nanoTime()
                coroutineScope.launch {
                    ProgressSyncer(nanoTimestamp, currentPosition, this@AudiobookSession, it)
                }
            }
        }
        syncJob = null
    }

    /**
     * State 3 also launches OnPlaying; every state change launches AppComponent.
     */
    override fun t(p0: Int) {
        // playback state 3 is ready
        if (p0 == 3)
            coroutineScope.launch { OnPlaying(this@AudiobookSession) }
        coroutineScope.launch {
            AppComponent(this@AudiobookSession) }
    }

    override fun V(p0: Boolean) {
        coroutineScope.launch {
            AppComponent(this@AudiobookSession) }
    }


    override fun A(p0: m0_2) {

    }

    override fun B(p0: Int, p1: Boolean) {

    }

    override fun C(p0: Long) {

    }

    override fun E(p0: Long) {

    }

    override fun F() {

    }

    override fun G(p0: G_2, p1: Int) {

    }

    override fun H(p0: Boolean) {

    }

    override fun I(p0: k0_2) {

    }

    override fun K(p0: Int, p1: Boolean) {

    }

    override fun M(p0: PlaybackException) {

    }

    override fun N(p0: Long) {

    }

    override fun O(p0: J_2) {

    }

    override fun Q(p0: i0_2) {

    }

    override fun S(p0: PlaybackException) {

    }

    override fun T(p0: Int, p1: Int) {

    }

    override fun U(p0: c) {

    }

    override fun a(p0: q0_2) {

    }

    override fun b(p0: Int) {

    }

    override fun c(p0: Int) {

    }

    override fun f(p0: f3.c) {

    }

    override fun g(p0: Boolean) {

    }

    override fun h(p0: i_2) {

    }

    override fun i(p0: Int) {

    }

    override fun j(p0: O) {

    }

    override fun k(p0: L_2) {

    }

    override fun n(p0: Boolean) {

    }

    override fun o(
        p0: e0_2,
        p1: Int,
    ) {

    }

    override fun p(p0: Int, p1: Boolean) {

    }

    override fun q(p0: Float) {

    }

    override fun r(p0: Int) {

    }

    override fun u(p0: S_2) {

    }

    override fun v(p0: Q) {

    }

    override fun w(p0: J_2) {

    }

    override fun y(p0: Boolean) {

    }

}
