package app.audiobook.ui

import B0.h2_2

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function value that only calls player.d(). The scope argument is ignored.
 */
class PlayerSuspendAction(private val player: h2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.d()
    }
}
