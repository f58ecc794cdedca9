/*
 * Turns one of three book sources into a list of (date, OpenedBookData) pairs for a history
 * display. It chooses the source by mode and by what is available. Each source is mapped to pairs
 * that carry a DateTime or null. The pairs are then sorted with an OpenedDateComparator built from
 * a per-source integer, and the sorted list is returned whole.
 */
package app.groups.ui

import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.OpenedBookData
import org.joda.time.DateTime

class BookHistoryProvider(
    private val isOpenedMode: Boolean,
    private val historyBooks: List<HistoryBook>,
    private val checkoutBooks: List<ICheckoutBook>,
    private val openedBooks: List<OpenedBookData>?,
    private val userId: String
) : () -> List<Pair<DateTime?, OpenedBookData>> {
    override fun invoke(): List<Pair<DateTime?, OpenedBookData>> {
        var result: List<Pair<DateTime?, OpenedBookData>> = emptyList()
        // isOpenedMode wins even when checkoutBooks is non-empty, and openedBooks is used only
        // when checkoutBooks is empty. With the mode off, no checkouts and openedBooks null, the
        // result stays the empty list.
        if (isOpenedMode) {
            result = historyBooks.map { book ->
                Pair(
                    book.added.toDateTime(),
                    OpenedBookData(emptyList(), 0, book.id, book.title, book.materialId, book.type)
                )
            }.sortedWith(OpenedDateComparator(6))
        } else if (checkoutBooks.isNotEmpty()) {
            result = checkoutBooks.map { book ->
                Pair(
                    book.lastOpenedAt.toDateTime(),
                    OpenedBookData(
                        emptyList(),
                        0,
                        book.id,
                        book.title,
                        book.materialId,
                        book.type,
                        book.lix.toInt()
                    )
                )
            }.sortedWith(OpenedDateComparator(7))
        } else if (openedBooks != null) {
            // Each book is dated by when this user opened it, or null if never
            result = openedBooks.map { data ->
                val openedAt = data.openedBy.firstOrNull { it.first == userId }?.second
                Pair(openedAt?.toDateTime(), data)
            }.sortedWith(OpenedDateComparator(8))
        }
        return result
    }
}
