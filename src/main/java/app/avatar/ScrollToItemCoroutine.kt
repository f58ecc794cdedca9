/*
 * Scrolls a lazy row to the entry currently chosen in a selection state. The suspend function does
 * the work, and the class wraps it as a coroutine body that ignores the scope it is given.
 */
package app.avatar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun ScrollToItemCoroutine(listState: LazyListState, items: MutableState<*>) {

    // The currently chosen index is read from the selection state at the moment the coroutine
    // runs, not when it was launched.
    val h = AvatarCustomizer.currentIndex(items = items)
    // The second argument is a scroll offset of 25 pixels applied after reaching the item.
    listState.animateScrollToItem(h, 25)

}

/** The job AvatarStateAction launches: [ScrollToItemCoroutine] over [listState] and the row's selection [items]. */
class ScrollToItemCoroutine(
    private val listState: p0.v_2,
    private val items: androidx.compose.runtime.MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ScrollToItemCoroutine(listState, items)
}
