package bookshelf.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

class PagerAutoScroll(
    val state: PagerState,
    val sections: ArrayList<List<Any>>,
) {
    // Keeps paging forward until the pager is back on a page aligned with the section count.
    suspend fun invoke(scope: CoroutineScope) {
        // sections must not be empty, as modulo by zero throws. With 3 sections on page 4, it
        // scrolls to 5, then to 6.
        while (state.currentPage % sections.size != 0) {
            state.animateScrollToPage(state.currentPage + 1)
        }
    }
}
