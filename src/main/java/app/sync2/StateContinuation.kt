package app.sync2

import kotlinx.coroutines.CompletableDeferred

/** A readiness gate: [awaitReady] suspends until [markReady] has been called (at once after it). */
class StateContinuation {
    private val ready = CompletableDeferred<Unit>()

    suspend fun awaitReady() = ready.await()

    fun markReady() {
        ready.complete(Unit)
    }
}
