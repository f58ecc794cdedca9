package bookshelf.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import app.ui.screens2.ScreenHelpers
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.LoanResponseType

/**
 * One shelf of [ShelfListContent]: the paged books at the indices of [row], side by side, each drawn as
 * ScreenHelpers.BookRow (unavailable when [loanStates] holds a status other than Loanable; its lix shown when
 * [showLixValues]). [state], [booksPerShelf], [isListDecorationEnabled] and [width] size the shelf (no layout here).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ShelfRow(
    row: List<Int>, state: BoxWithConstraintsScope, booksPerShelf: MutableState<Int>, pagingItems: LazyPagingItems<Book>,
    isListDecorationEnabled: MutableState<Boolean>, width: MutableState<Float>, loanStates: Map<String, LoanResponseType?>,
    showLixValues: Boolean, onBookClick: (String) -> Unit, onBookLongClick: (String) -> Unit,
) {
    Row {
        for (index in row) {
            val book = pagingItems[index] ?: continue
            val status = loanStates[book.materialId]
            ScreenHelpers.BookRow(
                materialId = book.materialId, title = book.title, type = book.type, wordCount = book.wordCount,
                durationSeconds = book.durationSeconds, readingVelocity = 0L, onClick = onBookClick, onLongClick = onBookLongClick,
                bookActive = false, subtitle = null, unavailable = status != null && status != LoanResponseType.Loanable,
                lix = if (showLixValues) book.lix else null, trailingContent = null,
            )
        }
    }
}

/** The row shown while the shelf list loads a page: a progress indicator. */
@Composable
fun LoadingIndicatorItem() {
    CircularProgressIndicator()
}

/** The end of the shelf list: an empty space below the last shelf. */
@Composable
fun ShelfListFooter() {
    Spacer(androidx.compose.ui.Modifier)
}

/** The head of a theme shelf's grid: its title and description. */
@Composable
fun ScreenSlotContent(theme: com.dorbelia.core.models.ThemeBookshelf) {
    androidx.compose.foundation.layout.Column {
        androidx.compose.material.Text(theme.title)
        androidx.compose.material.Text(theme.description)
    }
}

/** The theme shelf's backdrop drawing under its head row: a drawing only, which the renderer doesn't draw. */
@Composable
fun SeriesBackdropDraw() {
}

/** The end of a shelf grid ([checkedMaterialIds] is the grid's loan check state): an empty space below the last row. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun FallbackListFooter(checkedMaterialIds: MutableState<*>) {
    ShelfListFooter()
}
