package app.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The profile's reading history: each book's title opens its page ([onElriDexClick] with its ISBN);
 * a supervisor can also edit the entry. Nothing is shown while the section is collapsed
 * ([onCollapseClick] holds true) and the rows do nothing while [sectionEnabled] is false.
 */
@Composable
fun ProfileHistoryList(
    history: List<UserBookRead>,
    isSupervisor: Boolean,
    @Suppress("UNUSED_PARAMETER") coverUrlBuilder: (String?) -> String?,
    onElriDexClick: (BookItem) -> Unit,
    onEditBookClick: (UserBookRead) -> Unit,
    sectionEnabled: State<Boolean>,
    onCollapseClick: MutableState<Boolean>,
) {
    if (onCollapseClick.value) return
    Column {
        history.forEach { book ->
            Row {
                TextButton(onClick = { onElriDexClick(book.materialId) }, enabled = sectionEnabled.value) {
                    Text(book.title)
                }
                if (isSupervisor) {
                    TextButton(onClick = { onEditBookClick(book) }, enabled = sectionEnabled.value) { Text("Edit") }
                }
            }
        }
    }
}
