package app.details

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.res.stringResource
import app.group.GroupViewModel
import app.ui.state.BookDataStore
import com.dorbelia.core.models.HistoryBook
import com.dorbelia.library.R
import kotlinx.coroutines.CoroutineScope

/**
 * A student's details in the group overview; [baseRoute] is the student's route
 * ("group_overview/student_details/<uid>"). Back goes to [onBack]; the books the student has read
 * ([GroupViewModel.historyBooks]) open with their material id ([openBook]); the paper-book tab
 * ([openPaperBooks]) takes the uid; reload ([onRefresh]) shows while not [isLoading].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun GroupDetailsScreen(
    baseRoute: String,
    onBack: () -> Any?,
    stateOne: MutableState<*>,
    viewModel: GroupViewModel,
    scope: CoroutineScope,
    sheetState: BookDataStore,
    openBook: (String) -> Unit,
    onSecond: (String) -> Unit,
    openPaperBooks: (Any?) -> Unit,
    openTab: (Any?) -> Any?,
    stateTwo: MutableState<*>,
    onRefresh: () -> Unit,
    isLoading: Boolean,
) {
    val uid = baseRoute.substringAfterLast('/')
    val books = remember(uid) { viewModel.historyBooks(uid) }.subscribeAsState(emptyList<HistoryBook>()).value
    Column {
        TextButton(onClick = { onBack() }) { Text(stringResource(R.string.close)) }
        TextButton(onClick = { openPaperBooks(uid) }) { Text(stringResource(R.string.student_details_paper_books)) }
        if (!isLoading) {
            TextButton(onClick = onRefresh) { Text(stringResource(R.string.reload_data)) }
        }
        books.forEach { book ->
            TextButton(onClick = { openBook(book.materialId) }) { Text(book.title) }
        }
    }
}
