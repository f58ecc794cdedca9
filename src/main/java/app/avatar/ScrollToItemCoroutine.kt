package app.avatar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun ScrollToItemCoroutine(listState: LazyListState, items: MutableState<*>) {

    val h = AvatarCustomizer.currentIndex(items = items)
    // Scrolls to the item from currentIndex, stopping 25 pixels past its start.
    listState.animateScrollToItem(h, 25)

}
