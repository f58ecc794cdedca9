package app.avatar

import D0.a0_2
import kotlinx.coroutines.CoroutineScope

// Scrolls the list to the index held in [source], with a fixed offset of 25.
class DelayedStateUpdate(
    private val listState: p0.v_2,
    private val source: a0_2
) : suspend (CoroutineScope) -> Unit {
    /** The form AvatarCounterAction builds: with the (unused) continuation of a launched block. */
    constructor(listState: p0.v_2, source: a0_2, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(listState, source)


    override suspend fun invoke(scope: CoroutineScope) {
        val h = AvatarCustomizer.currentIndex(source)
        // The index is read when the coroutine runs rather than at construction, so the current
        // value of source is used.
        listState.f(h, 25)
    }
}
