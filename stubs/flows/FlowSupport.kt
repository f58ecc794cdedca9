// Stand-in for kotlinx.coroutines.flow's collect(flow, action) under the renamed name flows.FlowSupport, in the decompiled
// form that passes the continuation by hand.
package flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

object FlowSupport {
    /** Collects [flow], running the suspend lambda [action] on each value; returns COROUTINE_SUSPENDED or Unit. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collectWith(flow: Flow<*>, action: Any, completion: Continuation<*>): Any? {
        val block: suspend () -> Unit = { flow.collect { (action as suspend (Any?) -> Any?)(it) } }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
