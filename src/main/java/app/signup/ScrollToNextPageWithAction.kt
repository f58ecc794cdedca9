/*
 * Animates a pager forward one page, like ScrollToNextPage, but with a caller-supplied animation
 * spec.
 */
package app.signup

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToNextPageWithAction(
    pagerState: PagerState,
    animationSpec: AnimationSpec<Float>,
) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1, animationSpec = animationSpec)
}
