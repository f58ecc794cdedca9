package app.community

import B0.h2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that awaits the state's suspending call.
 */
class SettingsSaveCoroutine(private val state: h2_2) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form, with the continuation last. */
    constructor(state: h2_2, continuation: kotlin.coroutines.Continuation<*>?) : this(state)

    /**
     * Finishes only when d() returns, and any exception from d() propagates.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        state.d()
    }
}
