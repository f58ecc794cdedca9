package app.avatar

import androidx.compose.foundation.lazy.LazyListState

// Animates back to the first visible item, 25 px into it.
suspend fun scrollToLastItem(listState: LazyListState) {
    // The index is read once at call time, so later scrolling keeps this target.
    listState.animateScrollToItem(
        index = listState.firstVisibleItemIndex,
        scrollOffset = 25
    )
}
