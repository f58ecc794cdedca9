package app.avatar

import androidx.compose.foundation.lazy.LazyListState

// Animates back to the first visible item, 25 px into it.
suspend fun scrollToEndOfList(listState: LazyListState) {
    // Realigns the current first item and leaves 25 px of it scrolled off.
    listState.animateScrollToItem(
        index = listState.firstVisibleItemIndex,
        scrollOffset = 25
    )
}
