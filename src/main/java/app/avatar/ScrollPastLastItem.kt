package app.avatar

import androidx.compose.foundation.lazy.LazyListState

// Animates to the item after the first visible one, 25 px into it.
suspend fun scrollPastLastItem(listState: LazyListState) {
    // The target is one past the first visible index, read once.
    listState.animateScrollToItem(
        index = listState.firstVisibleItemIndex + 1,
        scrollOffset = 25
    )
}
