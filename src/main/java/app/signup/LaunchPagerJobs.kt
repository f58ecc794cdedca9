/*
 * Animates two pagers in parallel in the caller's scope and returns only once both animations have
 * ended.
 */
package app.signup

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

suspend fun LaunchPagerJobs(
    scope: CoroutineScope,
    firstPagerState: PagerState,
    secondPagerState: PagerState,
    animationSpec: AnimationSpec<Float>,
) {
    val firstJob = scope.launch { ScrollFirstPager(firstPagerState) }
    val secondJob = scope.launch { ScrollToLastPage(secondPagerState, animationSpec) }
    // Waiting on both jobs means this call finishes with the slower animation, not the first one
    // to end.
    joinAll(firstJob, secondJob)
}
