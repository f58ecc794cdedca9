package bookshelf.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.account.BookViewModel
import app.search2.SearchViewModel
import app.state.ErrorState
import com.dorbelia.core.models.Book

/**
 * The body of the search destination (composer, changed): a progress indicator while
 * [loadingState] or [refreshingState] holds true, then the books of [booksState] (the viewed
 * books), one row each; a tap hands the book to [onBookClick].
 */
class BookShelfContent(
    val filterFlag: ErrorState,
    val viewModel: SearchViewModel,
    val onBookClick: (Book) -> Unit,
    val searchText: ErrorState,
    val navController: NavController,
    val bookViewModel: BookViewModel,
    val booksState: MutableState<*>,
    val resultsState: MutableState<*>,
    val loadingState: MutableState<*>,
    val refreshingState: MutableState<*>,
    val profileState: MutableState<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column {
            if (loadingState.value == true || refreshingState.value == true) CircularProgressIndicator()
            (booksState.value as? List<*>).orEmpty().forEach { item ->
                if (item is Book) {
                    TextButton(onClick = { onBookClick(item) }) { Text(item.title) }
                } else if (item != null) {
                    Text(item.toString())
                }
            }
        }
        return Unit
    }
}
