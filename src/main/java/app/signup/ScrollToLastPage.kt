package app.signup

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState

// Scrolls to the page before the last one.
suspend fun ScrollToLastPage(pagerState: PagerState, animationSpec: AnimationSpec<Float>) {
    // With 5 pages the target is index 3, not the final index 4.
    pagerState.animateScrollToPage(
        pagerState.pageCount - 2,
        animationSpec = animationSpec
    )
}
