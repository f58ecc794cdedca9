package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import com.dorbelia.core.models.BaseBook
import com.dorbelia.core.models.ThemeBookshelf

/**
 * A theme bookshelf's page: back, its title and description, a progress indicator while
 * [isLoading], then its books (a tap opens one through [onItemClick]) with their loan state.
 * The books' loanable states are fetched when the list changes.
 */
@Composable
fun BookshelfScreen(
    bookshelf: ThemeBookshelf,
    @Suppress("UNUSED_PARAMETER") booksFlow: Jc.i_2<*>,
    books: List<*>,
    @Suppress("UNUSED_PARAMETER") selectionState: MutableState<*>,
    onItemClick: (String) -> Unit,
    fetchLoanableState: suspend (List<String>) -> Unit,
    @Suppress("UNUSED_PARAMETER") errorState: ErrorState,
    isLoading: Boolean,
    getCoverUrl: (String) -> String,
    onBack: () -> Any?,
    loanStates: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") composer: Any? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
    @Suppress("UNUSED_PARAMETER") changed1: Int = 0,
) {
    val materialIds = books.filterIsInstance<BaseBook>().map { it.materialId }
    LaunchedEffect(materialIds) { fetchLoanableState(materialIds) }
    Column {
        Row {
            IconButton(onClick = { onBack() }) { Icon(painterResource(2131231062), null) }
            Text(bookshelf.title)
        }
        Text(bookshelf.description)
        if (isLoading) CircularProgressIndicator()
        books.filterIsInstance<BaseBook>().forEach { book ->
            TextButton(onClick = { onItemClick(book.materialId) }) {
                Image(rememberAsyncImagePainter(getCoverUrl(book.materialId)), contentDescription = book.title)
                Text(book.title)
                loanStates[book.materialId]?.let { Text(it.toString()) }
            }
        }
    }
}
