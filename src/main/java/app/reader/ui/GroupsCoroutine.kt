package app.reader.ui

import kotlin.coroutines.Continuation

/**
 * CoroutineLauncher's mode 0, launched over the same list state as its other mode's PreferencesSyncCoroutine, which
 * brings the reader's two-item list back to item 1 (the page; ReaderScreenKt.ReaderContent's list starts there and
 * item 0 lies above it): this one scrolls the list to item 0.
 */
class GroupsCoroutine(private val state: p0.v_2, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { state.f(0, 0) } as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)
}
