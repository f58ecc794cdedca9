package app.avatar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

// Animates to the currently selected option, 25 px into it.
suspend fun scrollToSelectedOption(listState: LazyListState, selected: MutableState<Int>) {
    // selected.value is used as a list index, so it must be valid.
    listState.animateScrollToItem(
        index = selected.value,
        scrollOffset = 25
    )
}
