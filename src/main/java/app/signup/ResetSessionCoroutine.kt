package app.signup

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the pager two pages ahead with the given animation.
 */
internal suspend inline fun resetSessionCoroutine(
  sctSession: PagerState,
  sctStore: AnimationSpec<Float>
) {
  // Suspends until the animation ends; the target counts from the page current when called.
  sctSession.animateScrollToPage(sctSession.currentPage + 2, animationSpec = sctStore)
}
