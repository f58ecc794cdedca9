package app.garrario

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched to run the form's suspending submit action (a suspend () -> Any? seen as Function1 of its continuation). */
class SubmitTask(
    private val onSubmit: Function1<*, *>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (onSubmit as suspend () -> Any?).invoke()
    }
}
