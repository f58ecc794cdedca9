package app.groups

import androidx.compose.runtime.MutableState
import app.main.callSuspend
import kotlinx.coroutines.CoroutineScope

/** Hands [groups] to the suspending [load] and keeps its result in [state]. */
class GroupListCoroutine(
    private val groups: List<*>,
    private val state: MutableState<Any?>,
    private val load: Function2<Any?, Any?, Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = callSuspend(load, groups)
    }
}
