package app.reader.ui

import androidx.compose.runtime.MutableState
import app.signup.runBooleanGate
import kotlinx.coroutines.CoroutineScope

/**
 * ReaderLaunchAction's first mode: the boolean gate ([runBooleanGate]) that raises its loading flag ([loadingState])
 * itself (the second mode raises it before launching app.signup.BooleanGateCoroutine).
 */
@Suppress("UNCHECKED_CAST")
class StateContinuation(
    private val predicate: suspend (Boolean) -> Boolean,
    private val onTrue: () -> Unit,
    private val loadingState: MutableState<Any?>,
    private val checkedState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        runBooleanGate(predicate, onTrue, checkedState as MutableState<Boolean>, resultState as MutableState<Boolean>,
            loadingState as MutableState<Boolean>)
    }
}
