package app.signup

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Finishes the flow when two pages ahead is the end; otherwise moves both pagers on together.
 */
private suspend inline fun continueFlowCoroutine(
  lineLaunchScope: CoroutineScope,
  sessionState: PagerState,
  fn: State<() -> Unit>,
  sctSession: PagerState,
  sctStore: AnimationSpec<Float>
) {
  // On page 3 of 5 the target would be the page count itself, so the flow finishes instead of
  // scrolling.
  when (sessionState.currentPage + 2) {
    sessionState.pageCount -> {
      fn.value.invoke()
    }

    else -> {
      // Returns only after both the trim and the scroll have finished.
      joinAll(
        lineLaunchScope.launch {
          trimPrefs(sessionState)
        },
        lineLaunchScope.launch {
          resetSessionCoroutine(sctSession, sctStore)
        }
      )
    }
  }
}

/**
 * skipAffiliationSteps as SignUpFlowFunction launches it (pager, the finish callback's state, the second pager,
 * its animation): continueFlowCoroutine in the launched scope.
 */
class SkipAffiliationSteps(
    private val pagerState: s0.d_2,
    private val onFinish: D0.X0_2,
    private val secondPagerState: s0.d_2,
    private val animationSpec: i0.D0_2,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        continueFlowCoroutine(scope, pagerState, onFinish as State<() -> Unit>, secondPagerState, animationSpec)
    }
}
