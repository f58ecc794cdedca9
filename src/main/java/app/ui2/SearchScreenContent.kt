package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import app.booksearch.ui.BookSearchViewModel
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.MyListBook
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The book search of the add-a-paper-book flow: the query field, a button per book type that limits
 * the results, the sort order switch, the past queries, and the results; picking a result selects it
 * and finishes with it ([navController] is the flow's own, its routes tell the view model how the
 * book is being found).
 */
@Composable
fun SearchScreenContent(
    query: State<String>,
    selectedBook: MutableState<Any?>,
    filters: MutableStateFlow<Set<BookType>>,
    sortOrder: MutableStateFlow<Boolean>,
    history: MutableStateFlow<List<String>>,
    viewModel: BookSearchViewModel,
    results: LazyPagingItems<MyListBook>,
    navController: NavController,
    onFinish: (Any?) -> Unit,
) {
    val chosenTypes = filters.collectAsState()
    val newestFirst = sortOrder.collectAsState()
    val pastQueries = history.collectAsState()
    Column {
        TextField(value = query.value, onValueChange = { viewModel.searchSubject.p(it) })
        for (type in listOf(BookType.Ebook, BookType.Audiobook, BookType.EvmeRia)) {
            val chosen = type in chosenTypes.value
            TextButton(onClick = { filters.value = if (chosen) filters.value - type else filters.value + type }) {
                Text(if (chosen) "✓ ${type.name}" else type.name)
            }
        }
        TextButton(onClick = { sortOrder.value = !sortOrder.value }) { Text(if (newestFirst.value) "↓" else "↑") }
        for (past in pastQueries.value) {
            TextButton(onClick = { viewModel.searchSubject.p(past) }) { Text(past) }
        }
        LazyColumn {
            items(results.itemCount) { index ->
                val book = results[index]
                if (book != null) {
                    TextButton(onClick = {
                        // The query that found the book goes first in the past queries.
                        if (query.value.isNotBlank()) history.value = (listOf(query.value) + history.value).distinct()
                        selectedBook.value = book
                        onFinish(book)
                    }) { Text(book.title) }
                }
            }
        }
    }
}
