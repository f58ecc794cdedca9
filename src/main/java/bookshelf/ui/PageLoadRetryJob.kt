package bookshelf.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

private class PageLoadRetryJob(
    private val pagerState: PagerState,
) {
    suspend fun run() {
        // Moves one page past the current page over a 500 ms tween.
        pagerState.animateScrollToPage(pagerState.currentPage + 1, animationSpec = tween(500))
    }
}
