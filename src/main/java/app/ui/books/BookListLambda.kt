package app.ui.books

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.MyListBook

/**
 * The "my list" row's items (app.ui.screens.ScreenLambda's list kind, a LazyRow's content): one entry a book, showing its
 * title; a tap hands the book to [openBook]. The other callbacks, the flag and the page state are the section's, not
 * used by the items here.
 */
@Suppress("unused")
class BookListLambda(
    private val books: List<*>,
    private val sessionInfo: Function1<*, *>,
    private val openBook: Function1<*, *>,
    private val openBookFromLibrary: Function1<*, *>,
    private val query: Boolean,
    private val currentPage: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(books) { book ->
            Text((book as? MyListBook)?.title ?: "", Modifier.clickable { (openBook as (Any?) -> Any?)(book) })
        }
        return Unit
    }
}
