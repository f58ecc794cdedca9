/*
 * Runs once as a two-argument suspend lambda: invoke builds a fresh instance through create and
 * calls its invokeSuspend directly, which has no suspension points. That call picks a value from
 * targetValue at the current offset. Only when state.b() differs from targetValue does it set
 * state.m to targetValue and then, unless state.g(value) returns true, set state.l to value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Applies new anchors to the draggable state and keeps its current value in line with the offset.
 */
internal class SyncStateWithValueJob(
    val sliderState: l0.u_2,
    val targetValue: l0.u0_2<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SyncStateWithValueJob(sliderState, targetValue, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val job = create(scope as CoroutineScope, completion as Continuation<*>) as SyncStateWithValueJob
        job.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val state = sliderState
        val offset = state.j
        val offsetIsNaN = offset.j().isNaN()
        val anchors = targetValue
        val current = state.i
        val value: Any?
        if (!offsetIsNaN) {
            // A NaN offset, or a null from anchors.a, falls back to current.getValue().
            value = anchors.a(offset.j()) ?: current.getValue()
        } else {
            value = current.getValue()
        }
        // The check uses !=, so equal anchors leave both fields untouched even when value differs.
        if (state.b() != anchors) {
            state.m.setValue(anchors)
            if (!state.g(value)) {
                state.l.setValue(value)
            }
        }
        return Unit
    }
}
