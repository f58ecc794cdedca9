package app.signup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** [runBooleanGate] as a launched job (ReaderLaunchAction's second mode, which raises [loadingState] first). */
@Suppress("UNCHECKED_CAST")
class BooleanGateCoroutine(
    private val predicate: suspend (Boolean) -> Boolean,
    private val onTrue: () -> Unit,
    private val checkedState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runBooleanGate(predicate, onTrue, checkedState as MutableState<Boolean>,
        resultState as MutableState<Boolean>, loadingState as MutableState<Boolean>)
}
