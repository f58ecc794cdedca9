package app.reader.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchActionFunction's first kind: app.signup's setLoadingCoroutine inlined here (as its second kind launches it as
 * app.signup.SetLoadingCoroutine): while [loading] is raised, [block] runs and its result goes to [onResult].
 */
class BusyFlagRunner(
    private val onResult: (Any?) -> Any?,
    private val block: suspend () -> Any?,
    private val loading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        try {
            onResult(block())
        } finally {
            loading.value = false
        }
    }
}
