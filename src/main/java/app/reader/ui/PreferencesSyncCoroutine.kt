package app.reader.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PreferencesSyncCoroutine(
    val b: p0.v_2
) : Function2<Any?, Any?, Any?> {
    /** The launched form (CoroutineLauncher): the list state and the frame's completion, which launch supplies again. */
    constructor(b: p0.v_2, completion: Continuation<*>?) : this(b)

    /** As launch runs it: the scope, then the continuation to resume (suspended or Unit returned). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { invoke(p1 as CoroutineScope) } as (Continuation<Unit>) -> Any?)(p2 as Continuation<Unit>)

    suspend fun invoke(scope: CoroutineScope) {
        // Always passes 1 and 0, whatever the scope.
        b.f(1, 0)
    }
}
