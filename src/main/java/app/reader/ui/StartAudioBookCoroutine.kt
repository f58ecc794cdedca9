package app.reader.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launched body of LaunchCoroutineAction: runs onAction (a suspend function) through
 * LoginDestination, which keeps startingState true while it runs and logs its errors.
 */
class StartAudioBookCoroutine(
    private val onAction: Function1<Any?, Any?>,
    private val startingState: D0.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block = onAction as suspend () -> Unit
        val flag = startingState as MutableState<Boolean>
        return suspend { LoginDestination(block, flag) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
