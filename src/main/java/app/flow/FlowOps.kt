package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** Flow operators the repositories call by these names. */
object FlowOps {
    /** The first value [flow] emits. */
    @JvmStatic
    suspend fun first(flow: Flow<*>): Any? = flow.first()

    /** [flow] without consecutive repeats. */
    @JvmStatic
    fun distinct(flow: Flow<*>): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()
}
