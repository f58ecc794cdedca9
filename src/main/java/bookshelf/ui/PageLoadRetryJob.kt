package bookshelf.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launched by CountdownRefreshTimer.onFinish as the coroutine's block (with the compiled form's
// completion argument, unused here).
class PageLoadRetryJob(
    private val pagerState: PagerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Moves one page past the current page over a 500 ms tween.
        pagerState.animateScrollToPage(pagerState.currentPage + 1, animationSpec = tween(500))
    }
}
