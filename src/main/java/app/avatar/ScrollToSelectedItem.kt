package app.avatar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

// Animates to the currently selected item, 25 px into it.
suspend fun scrollToSelectedItem(listState: LazyListState, selected: MutableState<Int>) {
    // selected.value is read once, so later selection changes keep this target.
    listState.animateScrollToItem(
        index = selected.value,
        scrollOffset = 25
    )
}
