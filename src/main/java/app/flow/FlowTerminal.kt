package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Flow terminal operators called with an explicit continuation by hand-written coroutines. */
object FlowTerminal {
    /** The flow's first value, or COROUTINE_SUSPENDED (the value then resumes [continuation]). */
    @JvmStatic
    fun firstValue(flow: Flow<*>, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
