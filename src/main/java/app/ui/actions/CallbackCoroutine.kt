package app.ui.actions

import kotlinx.coroutines.CoroutineScope

/** Calls [callback] from a coroutine of the scope it is launched in, with that scope. */
class CallbackCoroutine(
    private val callback: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(scope)
    }
}
