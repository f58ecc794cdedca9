package app.ui.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** A library choice of the sheet's pager (LibraryPagerPage: kind 0 the back action, 1 the search): the index goes to [callback]. */
class PagerTabAction(
    val callback: (Int) -> Unit, val scope: CoroutineScope, val pagerState: PagerState, val tabs: List<BottomSheetContentType>, val kind: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) = callback(index)
}
