/*
 * Draws one entry of a book list, picked by index, either as a row through ScreenHelpers.BookRow
 * or as a card through BookCards.BookCard, depending on kind. The row path works out availability
 * and the lix value itself, while the card path passes the raw status map and showLix on to the
 * card.
 */
package bookshelf.ui

import androidx.compose.runtime.Composable
import app.ui.screens2.ScreenHelpers
import cards.BookCards
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.PreviewBook

internal class BookListItemRenderer(
    private val books: List<PreviewBook>,
    private val profile: BaseProfile,
    private val showLix: Boolean,
    private val bookStatus: Map<String, LoanResponseType?>,
    private val onBookClick: (String) -> Unit,
    private val onBookLongClick: (String) -> Unit,
    private val kind: Int,
) {

    /**
     * Takes the click callbacks before the status map and lix flag, and always sets kind to 1, so
     * instances built this way draw rows.
     */
    constructor(
        books: List<PreviewBook>,
        profile: BaseProfile,
        onBookClick: (String) -> Unit,
        onBookLongClick: (String) -> Unit,
        bookStatus: Map<String, LoanResponseType?>,
        showLix: Boolean,
    ) : this(books, profile, showLix, bookStatus, onBookClick, onBookLongClick, 1)

    // Kind 1 draws the book as a row, every other kind as a card.
    @Composable
    fun Content(index: Int) {
        when (kind) {
            1 -> {
                // index must lie within books, or List.get throws.
                val book = books.get(index)
                // A book with no entry in bookStatus, or a null entry, counts as available. Only a
                // present status other than Loanable marks it unavailable.
                val unavailable = bookStatus.get(book.materialId) != null &&
                    bookStatus.get(book.materialId) != LoanResponseType.Loanable
                // With showLix false the row gets null, whatever lix the book has.
                val lixRating = if (showLix) book.lix else null
                ScreenHelpers.BookRow(
                    materialId = book.materialId,
                    title = book.title,
                    type = book.type,
                    wordCount = book.wordCount,
                    durationSeconds = book.durationSeconds,
                    readingVelocity = profile.readingVelocity,
                    onClick = onBookClick,
                    onLongClick = onBookLongClick,
                    bookActive = false,
                    subtitle = null,
                    unavailable = unavailable,
                    lix = lixRating,
                    trailingContent = null,
                )
            }
            else -> BookCards.BookCard(books.get(index), profile, showLix, bookStatus, onBookClick, onBookLongClick)
        }
    }

}
