package app.flow

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.signup.PageNavigationJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The sign-up flow's local functions that its step references (app.signup.SignUpFlowFunction) call. */
object SignUpFlowFunctions {
    /** goToNextStep: both pagers one page on, or [onLastPage]'s callback on the last page (PageNavigationJob). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun goToNextStep(scope: Lc.e_2, pagerState: s0.d_2, onLastPage: D0.X0_2, secondPagerState: s0.d_2, animationSpec: i0.D0_2) {
        val launchScope = scope as CoroutineScope
        launchScope.launch {
            PageNavigationJob(launchScope, pagerState, onLastPage as State<() -> Unit>, secondPagerState, animationSpec)
        }
    }
}
