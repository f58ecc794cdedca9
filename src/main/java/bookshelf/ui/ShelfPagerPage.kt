/*
 * Supplies page content for a looping shelf pager. Each page index wraps onto a section and its
 * matching background. Only the page equal to the pager's current page is flagged as current.
 */
package bookshelf.ui

import com.dorbelia.core.models.ThemeBackground
import com.dorbelia.core.models.ThemeBookshelf

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import shelf.ShelfPage

import java.util.ArrayList

/**
 * With 3 sections, page 7 shows sections[1] and backgrounds[1], so backgrounds needs at least as
 * many entries as sections. The shelf-selected callback is remembered and keeps its identity until
 * themeBookshelf or onShelfClick changes.
 */
fun ShelfPagerPage(
    sections: ArrayList<List<Any>>,
    backgrounds: ArrayList<ThemeBackground>,
    state: PagerState,
    shelfWidth: Float,
    onClick: (String) -> Unit,
    onShelfClick: (ThemeBookshelf) -> Unit,
    themeBookshelf: ThemeBookshelf,
): @Composable PagerScope.(Int) -> Unit = { page ->
    val shelf = sections[page % sections.size]
    // Backgrounds are indexed with the section count, as the pager loops over the sections.
    val background = backgrounds[page % sections.size]
    val isCurrentPage = state.currentPage == page
    val onShelfSelected = remember(themeBookshelf, onShelfClick) { { onShelfClick(themeBookshelf) } }
    ShelfPage(stringRes = null, shelf, background, shelfWidth, onClick, onShelfSelected, isCurrentPage)
}
