/*
 * Builds a lazy-list content block that groups paging positions into shelf rows, each drawn by
 * ShelfRow with the shared states and callbacks. A loading row follows while a refresh or append
 * runs, and the footer always comes last. The second overload casts its loosely typed arguments
 * and forwards them in the first overload's parameter order, with the paged items moved to the
 * end.
 */
package bookshelf.ui

import com.dorbelia.core.models.Book
import com.dorbelia.core.models.LoanResponseType

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Content of the shelf list: paged books grouped into rows of [booksPerShelf] indices.
 */
fun ShelfListContent(
    booksPerShelf: MutableState<Int>,
    state: BoxWithConstraintsScope,
    isListDecorationEnabled: MutableState<Boolean>,
    width: MutableState<Float>,
    loanStates: Map<String, LoanResponseType?>,
    showLixValues: Boolean,
    onBookClick: (String) -> Unit,
    onBookLongClick: (String) -> Unit,
    pagingItems: LazyPagingItems<Book>,
): LazyListScope.() -> Unit {
    return {
        // Rows hold positions, not books. With 7 items and booksPerShelf 3, the rows are [0,1,2],
        // [3,4,5] and [6], so the last row may be short. booksPerShelf.value is read each time the
        // block runs and must be positive, or chunked throws.
        val rows = (0 until pagingItems.itemCount).toList().toMutableList().chunked(booksPerShelf.value)
        items(rows) { row ->
            ShelfRow(row, state, booksPerShelf, pagingItems, isListDecorationEnabled, width, loanStates, showLixValues, onBookClick, onBookLongClick)
        }
        // Prepend loading is not checked here.
        if (pagingItems.loadState.refresh == LoadState.Loading || pagingItems.loadState.append == LoadState.Loading) {
            item { LoadingIndicatorItem() }
        }
        item { ShelfListFooter() }
    }
}

/** ShelfListContent as BookshelfComposable's books row calls it: the paged [items] first, then the other values in order. */
@Suppress("UNCHECKED_CAST")
fun ShelfListContent(
    items: B4.c,
    booksPerShelf: D0.a0_2,
    state: BoxWithConstraintsScope,
    isListDecorationEnabled: D0.a0_2,
    width: D0.a0_2,
    loanStates: Map<*, *>,
    showLixValues: Boolean,
    onBookClick: Function1<*, *>,
    onBookLongClick: Function1<*, *>,
): LazyListScope.() -> Unit = ShelfListContent(
    booksPerShelf as MutableState<Int>, state, isListDecorationEnabled as MutableState<Boolean>, width as MutableState<Float>,
    loanStates as Map<String, LoanResponseType?>, showLixValues, onBookClick as (String) -> Unit,
    onBookLongClick as (String) -> Unit, items as LazyPagingItems<Book>,
)
