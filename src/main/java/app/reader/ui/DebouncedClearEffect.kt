/*
 * Suspending effect that waits 200 ms while the text is empty and clearing is enabled, then calls
 * b() on the field state.
 */
package app.reader.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DebouncedClearEffect(
    private val clearWhenBlank: Boolean,
    private val textFieldState: V0.q_2,
    private val textState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (clearWhenBlank &&
            textState.value.length == 0
        ) {
            // Cancelling the coroutine during this delay skips the b() call.
            delay(200L)
            textFieldState.b()
        }
    }
}
