package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A button's action that runs a suspending [content] on [scope]: [busy] is true while it runs (the buttons
 * are disabled), and [onDone] follows once it has finished.
 */
class ScopeStateAction(
    private val scope: Lc.e_2,
    private val busy: D0.a0_2,
    private val content: (Any?, Any?) -> Any?,
    private val onDone: () -> Unit,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            busy.value = true
            try {
                (content as suspend CoroutineScope.() -> Any?).invoke(this)
            } finally {
                busy.value = false
            }
            onDone()
        }
    }
}
