package bookcase

import com.dorbelia.core.models.BookcaseBook

/** A bookcase book's click (kind 0): hands the book to [onBook]. */
class BookcaseCallbacks(private val onBook: Function1<*, *>, private val book: BookcaseBook, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(ignored: Any?): Any? = (onBook as (Any?) -> Any?)(book)
}
