/*
 * Animates the pager to wherever ExploreLibrary sits in the given tab list.
 */
package app.ui.screens

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToExploreCoroutine(pagerState: PagerState, tabs: List<BottomSheetContentType>) {
    val index = tabs.indexOf(BottomSheetContentType.ExploreLibrary)
    pagerState.animateScrollToPage(index)
}
