/*
 * One callback class with two behaviours, picked by constructor argument order. Kind 0 passes a
 * string input on only for ebook or audiobook books. Kind 1 ignores its input and passes the book
 * itself.
 */
package app.history

import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.HistoryBook

class BookTypeFilter private constructor(
    private val kind: Int,
    private val book: HistoryBook,
    private val callback: (Any) -> Unit,
) : (Any?) -> Unit {

    constructor(book: HistoryBook, callback: (Any) -> Unit) : this(0, book, callback)
    constructor(callback: (Any) -> Unit, book: HistoryBook) : this(1, book, callback)

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a String input; anything else, including null, throws
                // ClassCastException.
                val s = o as String
                when (book.type) {
                    BookType.Ebook, BookType.Audiobook -> callback(s)
                    else -> {}
                }
            }
            else -> {
                callback(book)
            }
        }
    }
}
