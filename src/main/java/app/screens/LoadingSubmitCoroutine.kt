package app.screens

import androidx.compose.runtime.MutableState
import app.main.callSuspend
import kotlinx.coroutines.CoroutineScope

/** Runs the suspending [onSubmit]; [loading] is cleared when it ends, then [onDone] runs. */
class LoadingSubmitCoroutine(
    private val onSubmit: Function2<Any?, Any?, Any?>,
    private val onDone: () -> Unit,
    private val loading: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            callSuspend(onSubmit, scope)
        } finally {
            loading.value = false
        }
        onDone()
    }
}
