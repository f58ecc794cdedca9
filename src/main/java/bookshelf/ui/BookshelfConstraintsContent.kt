/*
 * Lays out a bookshelf as a fixed-column vertical grid whose column count comes from the available
 * width. The column count is written into the shared columnState. A remembered LazyGridScope block
 * is then built and handed to LazyVerticalGrid together with the caller's scroll state. In order,
 * the block emits two full-width header rows, one cell per entry in the fixed books list, one cell
 * per paging position, a full-width loading row while paging refreshes or appends, and a
 * full-width footer.
 */
package bookshelf.ui

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.ThemeBookshelf

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import components.BookCoverItem
import layout.gridColumnCount
import preferences.ShelfPreferences

/**
 * Grid of books shown inside a BoxWithConstraints: the fixed list of books
 * followed by the paged books, with full-width header and footer rows.
 */
@Composable
fun BoxWithConstraintsScope.BookshelfConstraintsContent(
    shelfHeight: Float,
    width: Float,
    theme: ThemeBookshelf,
    books: List<Book>,
    profileState: MutableState<BaseProfile>,
    showLixValues: Boolean,
    onBookClick: (String) -> Unit,
    onBookLongClick: (String) -> Unit,
    preferences: ShelfPreferences,
    checkedMaterialIds: MutableState<*>,
    loanMap: Map<String, LoanResponseType?>,
    columnState: MutableIntState,
    pagingItems: LazyPagingItems<Book>,
    scrollState: LazyGridState,
) {
    // The count is recomputed from width on every recomposition and stored in the shared state, so
    // the grid and anything else reading columnState see the same number.
    columnState.intValue = gridColumnCount(width)
    // Fixed cells mean every row holds exactly this many items, whatever their width.
    val columns = GridCells.Fixed(columnState.intValue)
    // The block is rebuilt only when one of these keys changes. Width and checkedMaterialIds are
    // not keys, but fullSpan reads columnState.intValue each time the block runs. profileState is
    // keyed by reference, so readingVelocity is read from its current value inside each cell.
    val content = remember<LazyGridScope.() -> Unit>(
        shelfHeight,
        theme,
        books,
        profileState,
        preferences,
        loanMap,
        showLixValues,
        onBookClick,
        onBookLongClick,
        pagingItems,
    ) {
        {
            // Span covering the whole row, used by header, loading and footer items.
            val fullSpan = GridItemSpan(columnState.intValue)
            // Two full-width rows come before any book: the theme slot first, then the backdrop.
            item(span = { fullSpan }) {
                ScreenSlotContent(theme)
            }
            item(span = { fullSpan }) {
                SeriesBackdropDraw()
            }
            // Fixed books take the first positions. getOrNull returns null only for an
            // out-of-range index, which leaves that cell empty instead of throwing.
            items(books.size) { index ->
                val book = books.getOrNull(index)
                if (book != null) {
                    Column(
                        Modifier.fillMaxWidth().height(shelfHeight.dp),
                        verticalArrangement = Arrangement.Bottom,
                    ) {
                        // Loan state drives two flags. A book with no loanMap entry, or a null
                        // one, gets no flip button and gets a download badge only when
                        // allowLowerTier is on. Any non-null state except Loanable shows the flip
                        // button and no badge. Loanable shows neither. LIX appears only when
                        // showLixValues is set.
                        BookCoverItem(
                            id = book.materialId,
                            title = book.title,
                            type = book.type,
                            wordCount = book.wordCount,
                            durationSeconds = book.durationSeconds,
                            readingVelocity = profileState.value.readingVelocity,
                            onClick = onBookClick,
                            onLongClick = onBookLongClick,
                            showProgress = false,
                            progress = null,
                            showFlipButton = loanMap[book.materialId] != null && loanMap[book.materialId] != LoanResponseType.Loanable,
                            showDownloadBadge = preferences.allowLowerTier.value && loanMap[book.materialId] == null,
                            showLix = if (showLixValues) book.lix else null,
                            onRemove = null,
                        )
                    }
                }
            }
            // Paged books follow the fixed ones. Reading pagingItems[index] also tells Paging
            // which position was accessed, so further pages load as the user scrolls.
            items(pagingItems.itemCount) { index ->
                val book = pagingItems[index]
                // A null entry is a placeholder that has not loaded yet, so its cell stays empty
                // until the data arrives.
                if (book != null) {
                    Column(
                        Modifier.fillMaxWidth().height(shelfHeight.dp),
                        verticalArrangement = Arrangement.Bottom,
                    ) {
                        BookCoverItem(
                            id = book.materialId,
                            title = book.title,
                            type = book.type,
                            wordCount = book.wordCount,
                            durationSeconds = book.durationSeconds,
                            readingVelocity = profileState.value.readingVelocity,
                            onClick = onBookClick,
                            onLongClick = onBookLongClick,
                            showProgress = false,
                            progress = null,
                            showFlipButton = loanMap[book.materialId] != null && loanMap[book.materialId] != LoanResponseType.Loanable,
                            showDownloadBadge = preferences.allowLowerTier.value && loanMap[book.materialId] == null,
                            showLix = if (showLixValues) book.lix else null,
                            onRemove = null,
                        )
                    }
                }
            }
            // Only refresh and append are checked, so a prepend in progress shows no loading row.
            if (pagingItems.loadState.refresh == LoadState.Loading || pagingItems.loadState.append == LoadState.Loading) {
                item(span = { fullSpan }) {
                    LoadingIndicatorItem()
                }
            }
            // The footer is always the last row, placed after any loading row.
            item(span = { fullSpan }) {
                FallbackListFooter(checkedMaterialIds)
            }
        }
    }
    // The caller owns scrollState, so the scroll position survives when the content block is
    // rebuilt.
    LazyVerticalGrid(columns = columns, state = scrollState, content = content)
}
