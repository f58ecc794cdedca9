/*
 * Fills a lazy list with book cards grouped into rows. Indices from the book collection are split
 * into rows of itemsPerRow, and each row becomes one lazy item that draws a Row of fixed-width
 * cards. A trailing item is added after the rows only when showButtonState holds true at the
 * moment invoke runs.
 */
package app.filters

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import la.e_2 as LazyListHelper
import app.sync.ColumnSpacing
import app.sync2.BookCollection
import app.theme.Spacing
import com.dorbelia.core.models.Book

/**
 * Lazy list content that shows the books in rows of [itemsPerRow] cards.
 */
class BookListContent(
	private val bookCollection: BookCollection,
	private val itemsPerRow: Int,
	private val cardWidth: Float,
	private val onBookClick: (Book) -> Unit,
	private val onBookLongClick: (Book) -> Unit,
	private val showBookLabel: Boolean,
	private val showButtonState: State<Boolean>,
) : (LazyListScope) -> Unit {
	override fun invoke(p1: LazyListScope) {
		// The index list is built from bookCollection.bookCount(), so the number of cards follows
		// the collection's current size.
		val bookIndices = com.google.gson.internal.sql.a_2.l0(0, bookCollection.bookCount()).toMutableList()
		// Window size and step are both itemsPerRow and partial windows are kept, so 7 indices
		// with 3 per row give rows of 3, 3 and 1. An itemsPerRow of zero or less makes windowed
		// throw.
		val chunked = bookIndices.windowed(itemsPerRow, itemsPerRow, true)

		// With a null key, each lazy item is identified by its row position, not by the books in
		// that row.
		p1.items(count = chunked.size, key = null, contentType = ColumnSpacing(9, chunked)) { rowIndex ->
			val row = chunked[rowIndex]

			Row(
				modifier = Modifier.fillMaxWidth().padding(bottom = Spacing.default.itemGap),
				horizontalArrangement = o0.k_2.e,
				verticalAlignment = Q0.b_2.c0,
			) {
				for (itemIndex in row) {
					val book = bookCollection.bookAt(itemIndex)
					// bookAt can return null; that slot is skipped, so the row is drawn with fewer
					// cards instead of a blank space.
					if (book != null) {
						com.google.gson.internal.sql.a_2.s(
							Modifier.width(cardWidth.dp),
							book,
							0f,
							onBookClick,
							onBookLongClick,
							false,
							false,
							if (showBookLabel) book.lix else null,
						)
					}
				}
			}
		}

		// The flag is read once for each run of invoke, so the trailing item follows the state's
		// value at that moment.
		val handleShowButtonState = showButtonState.value
		if (handleShowButtonState) {
			LazyListHelper.r(p1, ComposeLambdaConstants.SECOND_LAMBDA_CONSTANT)
		}
	}
}
