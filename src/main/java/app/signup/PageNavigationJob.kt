/*
 * Advances the signup flow one step. On the first pager's last page it calls the current
 * onLastPage callback; otherwise it scrolls both pagers forward one page together and waits for
 * both.
 */
package app.signup

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

suspend fun PageNavigationJob(
    scope: CoroutineScope,
    pagerState: PagerState,
    onLastPage: State<() -> Unit>,
    secondPagerState: PagerState,
    animationSpec: AnimationSpec<Float>,
) {
    // Example: with pageCount 4 and currentPage 3, 3+1 equals 4, so the callback runs and neither
    // pager scrolls.
    if (pagerState.currentPage + 1 == pagerState.pageCount) {
        onLastPage.value.invoke()
    } else {
        val firstJob = scope.launch { ScrollToNextPage(pagerState) }
        val secondJob = scope.launch { ScrollToNextPageWithAction(secondPagerState, animationSpec) }
        joinAll(firstJob, secondJob)
    }
}
