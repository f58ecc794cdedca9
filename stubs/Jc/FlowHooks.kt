// Stand-ins for kotlinx.coroutines.flow's onStart and onCompletion flows under their R8 names Jc.y_2 and Jc.w_2.
package Jc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class y_2(action: suspend FlowCollector<Any?>.() -> Unit, flow: Flow<Any?>) : Flow<Any?> by flow.onStart(action)

class w_2(flow: Flow<Any?>, action: suspend FlowCollector<Any?>.(Throwable?) -> Unit) : Flow<Any?> by flow.onCompletion(action)
