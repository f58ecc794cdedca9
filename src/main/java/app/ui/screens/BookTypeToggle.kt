package app.ui.screens

import com.dorbelia.core.models.BookType

/**
 * The change callback of a book-type checkbox row: the checked value is not read, [onToggle]
 * gets the row's type to toggle (kind 10 the ebook type, 11 the audiobook type).
 */
class BookTypeToggle(private val kind: Int, private val onToggle: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        onToggle(if (kind == 10) BookType.Ebook.type else BookType.Audiobook.type)
    }
}
