package app.ui.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scrolls the sheet's pager to its ExploreLibrary page (LibraryPagerPage's explore button; scrollToExploreCoroutine). */
class ExploreLibraryAction(val scope: CoroutineScope, val pagerState: PagerState, val tabs: List<BottomSheetContentType>) : () -> Unit {
    override fun invoke() {
        scope.launch { scrollToExploreCoroutine(pagerState, tabs) }
    }
}
