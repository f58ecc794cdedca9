/*
 * Finds the position of the first navigation item whose id appears in visibleIds, falling back to
 * 0 when none matches, and calls the scroller's f with that position and 0 only when the position
 * is above 0.
 */
package app.reader.ui

import androidx.compose.foundation.lazy.LazyListState
import com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData

/**
 * Scroll to the first visible chapter in the navigation list.
 */
class ScrollToChapterAction(
    private val navigationItems: List<ReaderPublicationNavigationItemData>,
    private val scroller: LazyListState,
    private val visibleIds: List<Int?>
) {
    suspend operator fun invoke() {
        var index = 0
        val firstIndex = navigationItems.indexOfFirst { it.id in visibleIds }
            .takeIf { it >= 0 }
            ?: 0

        if (firstIndex > index) {
            scroller.f(firstIndex, 0)
        }
    }
}
