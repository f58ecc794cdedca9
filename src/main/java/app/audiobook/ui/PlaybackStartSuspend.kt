package app.audiobook.ui

import app.ui.state.ContextRef

class PlaybackStartSuspend(
    private val player: ContextRef
) {

    /**
     * Suspends until the player's start call returns.
     */
    suspend operator fun invoke() {
        player.start()
    }
}
