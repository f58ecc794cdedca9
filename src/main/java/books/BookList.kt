package books

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.Book
import kotlinx.coroutines.flow.Flow

/**
 * The books that [books] emits, each title opening its page ([openElriDex] with its ISBN), on
 * [backgroundColor]; [emptyContent] shows when there are none, a loading line while [isLoading].
 */
@Composable
fun BookList(
    books: Flow<List<Book>>,
    @Suppress("UNUSED_PARAMETER") getCoverUrl: (String) -> String,
    openElriDex: (String) -> Unit,
    isLoading: Boolean,
    backgroundColor: Long,
    emptyContent: @Composable () -> Unit,
) {
    val list = books.collectAsState(initial = emptyList()).value
    Column(Modifier.background(backgroundColor)) {
        if (isLoading) Text("Loading")
        if (list.isEmpty()) emptyContent()
        list.forEach { book ->
            TextButton(onClick = { openElriDex(book.materialId) }) { Text(book.title) }
        }
    }
}
