package app.audiobook.ui

import B0.h2_2

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function value that only calls player.d(). The scope argument is ignored.
 */
class PlayerSuspendAction(private val player: h2_2) : suspend (CoroutineScope) -> Unit {
    /** app.ui.screens.LaunchTaskAction kind 1's form: the sheet state and a completion. */
    @Suppress("UNUSED_PARAMETER")
    constructor(player: h2_2, completion: Any?) : this(player)

    override suspend fun invoke(scope: CoroutineScope) {
        player.d()
    }
}
