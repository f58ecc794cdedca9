/*
 * Animates a pager forward by one page using the default animation spec.
 */
package app.signup

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToNextPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
