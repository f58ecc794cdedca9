package app.search

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import app.ui.state.ErrorState
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book

/**
 * The search tab's book lists inside their BoxWithConstraints (scope, composer, changed): a button per book with its
 * title that opens the book (the results hand the Book on, the viewed books its ISBN). Built either over the viewed books of the search page, or over the paged
 * search results, whose empty state offers to remove the filters.
 */
class BookListContent private constructor(
    private val books: () -> List<Any?>,
    private val onOpen: Function1<Any?, Any?>,
    private val isEmpty: () -> Boolean,
    private val onRemoveFilters: Function0<Any?>?,
) : (Any?, Any?, Any?) -> Any? {

    /** ViewedBooksSection's list: the books the user looked at lately. */
    constructor(
        profile: BaseProfile, viewedBooks: List<*>, getCoverUrl: Function1<Any?, Any?>, openElriDex: Function1<Any?, Any?>, highlighted: Boolean,
        onGoToSettingsClick: Function0<Any?>, enabled: Boolean, bookState: ErrorState, search: Function0<Any?>,
    ) : this({ viewedBooks }, { openElriDex((it as Book).materialId) }, { false }, null)

    /** FilteredBookList's list: the loaded results of [pagingItems]; [emptyState] tells that the search found nothing. */
    constructor(
        pagingItems: B4.c?, listState: p0.v_2, getCoverUrl: Function1<Any?, Any?>, onClick: Function1<Any?, Any?>, enabled: Boolean, emptyState: D0.X0_2,
        highlighted: Boolean, savedState: D0.a0_2, onRemoveFiltersClick: Function0<Any?>,
    ) : this({ pagingItems?.let { items -> (0 until items.d()).map { items.c(it) } }.orEmpty() }, onClick,
        { emptyState.value == true }, onRemoveFiltersClick)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column {
            if (isEmpty()) {
                Text("No results")
                onRemoveFilters?.let { remove -> TextButton(onClick = { remove() }) { Text("Remove filters") } }
            }
            books().filterIsInstance<Book>().forEach { book ->
                TextButton(onClick = { onOpen(book) }) { Text(book.title) }
            }
        }
        return Unit
    }
}
