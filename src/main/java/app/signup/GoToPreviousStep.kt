package app.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/** The sign-up pager's back step (SignUpFlowFunction's back click): both pagers one page back together. */
class GoToPreviousStep(
    private val pagerState: s0.d_2,
    private val secondPagerState: s0.d_2,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        joinAll(
            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) },
            scope.launch { secondPagerState.animateScrollToPage(secondPagerState.currentPage - 1) },
        )
    }
}
