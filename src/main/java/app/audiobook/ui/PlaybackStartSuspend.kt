package app.audiobook.ui

import app.ui.state.ContextRef

class PlaybackStartSuspend(
    private val player: ContextRef
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** app.ui.screens.LaunchTaskAction kind 2's form: the state and a completion, launched in a scope. */
    @Suppress("UNUSED_PARAMETER")
    constructor(player: ContextRef, completion: Any?) : this(player)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Suspends until the player's start call returns.
     */
    suspend operator fun invoke() {
        player.start()
    }
}
