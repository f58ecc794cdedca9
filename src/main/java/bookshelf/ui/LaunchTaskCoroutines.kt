package bookshelf.ui

import kotlinx.coroutines.CoroutineScope

/** LaunchTaskAction kind 0's coroutine: runs [block] (a suspend function of one value) with [state]'s current value. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class StateContinuation(private val block: Function2<*, *, *>, private val state: D0.X0_2, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (block as suspend (Any?) -> Any?)(state.value)
    }
}

/** LaunchTaskAction's other kinds' coroutine: the same run of [block] with [state]'s current value. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ScreenCallbacks(private val block: Function2<*, *, *>, private val state: D0.X0_2, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (block as suspend (Any?) -> Any?)(state.value)
    }
}
