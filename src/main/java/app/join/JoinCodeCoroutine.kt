package app.join

import androidx.compose.runtime.MutableState
import app.main.callSuspend
import com.dorbelia.core.models.JoinCode
import kotlinx.coroutines.CoroutineScope

/** Joins with [code] through the suspending [join] and keeps its result in [state]. */
class JoinCodeCoroutine(
    private val join: Function2<Any?, Any?, Any?>,
    private val code: JoinCode,
    private val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = callSuspend(join, code)
    }
}
