package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda of the form `(scope, value)` that hands [stateHolder] to a suspending helper.
 * Every [kind] runs the same body.
 */
class DelayedSuspendLambda(
    private val stateHolder: MutableState<*>,
    private val kind: Int,
) : suspend (CoroutineScope, Float) -> Unit {

    /**
     * Neither scope nor value is used. The helper's result, or its suspension, is passed straight
     * back to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope, value: Float) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            j8.d_2.x(stateHolder, continuation)
        }
    }
}
