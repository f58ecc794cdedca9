package app.avatar

import androidx.compose.foundation.lazy.LazyListState

// Animates to the item after the first visible one, 25 px into it.
suspend fun scrollPastEndOfList(listState: LazyListState) {
    // Moves exactly one item forward from where the list currently starts.
    listState.animateScrollToItem(
        index = listState.firstVisibleItemIndex + 1,
        scrollOffset = 25
    )
}
