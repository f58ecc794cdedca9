/*
 * Answers one question about a book within a group: it finds the group's list of BookcaseBook
 * entries in booksByGroup and compares each entry with the book by materialId and type. The kind
 * value fixes the return type: a BookcaseBook or null for a nonzero kind, and a Boolean for zero.
 */
package app.obderex

import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookcaseBook
import com.dorbelia.core.models.Group

class BookcaseBookFinder(
    booksByGroup: Map<*, *>,
    group: Group,
    book: Book?,
    kind: Int
) : Function0<Any?> {

    val kind: Int
    val booksByGroup: Map<*, *>
    val group: Group
    val book: Book?

    init {
        this.kind = kind
        this.booksByGroup = booksByGroup
        this.group = group
        this.book = book
    }

    override operator fun invoke(): Any? {
        val groupId = group.id
        // A missing key gives null here, which drops through to the default at the end.
        val list = booksByGroup[groupId] as List<*>?
        if (list != null) {
            return if (kind != 0) {
                // the matching bookcase book, or null
                list.firstOrNull { item ->
                    val book3 = item as BookcaseBook
                    book3.materialId == book?.materialId &&
                        book3.type == book!!.type
                } as BookcaseBook?
            } else {
                // whether the book is in the group
                list.any { item ->
                    val book3 = item as BookcaseBook
                    book3.materialId == book?.materialId &&
                        book3.type == book!!.type
                }
            }
        }
        // With no list for the group, kind 0 falls back to false and any other kind falls back to
        // null.
        return if (kind != 0) null else false
    }
}
