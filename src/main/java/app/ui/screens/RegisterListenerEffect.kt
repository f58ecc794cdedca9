/*
 * Starts the player's periodic save in the given coroutine scope when the effect runs, then
 * returns an ActionCallback built from the player and a flag.
 */
package app.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.reader.AudioBookPlayer
import kotlinx.coroutines.CoroutineScope

private class RegisterListenerEffect(
    private val listenerHost: AudioBookPlayer,
    private val listener: CoroutineScope,
    private val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult {
        listenerHost.startPeriodicSave(listener)
        // Any nonzero kind becomes 1, so 0 gives 0 while 3 or -1 give 1.
        return ActionCallback(listenerHost, if (kind == 0) 0 else 1)
    }
}
