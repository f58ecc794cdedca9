/*
 * Reacts to a click on a bookcase item by passing one BookcaseBook and the fixed group to one of
 * two callbacks. Both state holders are read when invoke runs, so the branch follows their values
 * at click time rather than at construction. The String argument is never read.
 */
package app.obderex

import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookcaseBook
import com.dorbelia.core.models.Group

class BookcaseItemClickHandler(
    book: Book?,
    groupModeState: D0.X0_2,
    selectedBookState: D0.X0_2,
    onGroupBook: Function2<Group, BookcaseBook, *>,
    group: Group,
    onBookcaseBook: Function2<Group, BookcaseBook, *>,
    kind: Int
) : Function1<String, Unit> {

    val kind: Int
    val book: Book?
    val groupModeState: D0.X0_2
    val selectedBookState: D0.X0_2
    val onGroupBook: Function2<Group, BookcaseBook, *>
    val group: Group
    val onBookcaseBook: Function2<Group, BookcaseBook, *>

    init {
        this.kind = kind
        this.book = book
        this.groupModeState = groupModeState
        this.selectedBookState = selectedBookState
        this.onGroupBook = onGroupBook
        this.group = group
        this.onBookcaseBook = onBookcaseBook
    }

    /** The same, given the two states as Compose's State (derivedStateOf's; the runtime's states are all X0_2). */
    constructor(
        book: Book?,
        groupModeState: androidx.compose.runtime.State<*>,
        selectedBookState: androidx.compose.runtime.State<*>,
        onGroupBook: Function2<Group, BookcaseBook, *>,
        group: Group,
        onBookcaseBook: Function2<Group, BookcaseBook, *>,
        kind: Int
    ) : this(book, groupModeState as D0.X0_2, selectedBookState as D0.X0_2, onGroupBook, group, onBookcaseBook, kind)

    override operator fun invoke(value: String) {
        // In group mode the selected BookcaseBook is sent, and a null selection makes the click do
        // nothing.
        if (groupModeState.value as Boolean) {
            val book1 = selectedBookState.value as BookcaseBook?
            if (book1 != null) {
                onGroupBook.invoke(group, book1)
            }
        } else {
            // Outside group mode a null book is also ignored. A present book goes through c.W, and
            // onBookcaseBook receives the result with the group.
            if (book != null) {
                val invoke3 = com.bumptech.glide.c.W(book)
                onBookcaseBook.invoke(group, invoke3)
            }
        }
    }
}
