package bookmarks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import com.dorbelia.core.models.BookmarkV2

/**
 * Edits [bookmark]'s note under [title] (where it is): Save hands on the bookmark with the note and closes,
 * Delete (a saved bookmark only, one with an id) removes it, and Cancel runs [onDismiss].
 */
@Composable
fun BookmarkDialog(
    onDismiss: () -> Unit,
    onSave: (BookmarkV2) -> Unit,
    onDelete: (BookmarkV2) -> Unit,
    title: String,
    bookmark: BookmarkV2,
) {
    val note = remember(bookmark) { mutableStateOf(bookmark.decryptedNote ?: "") }
    Dialog(onDismissRequest = onDismiss) {
        Column {
            Text(title)
            TextField(value = note.value, onValueChange = { note.value = it }, label = "Note")
            Row {
                TextButton(onClick = onDismiss) { Text("Cancel") }
                if (bookmark.id.isNotEmpty()) {
                    TextButton(onClick = { onDelete(bookmark) }) { Text("Delete") }
                }
                TextButton(onClick = { onSave(bookmark.copy(decryptedNote = note.value)); onDismiss() }) { Text("Save") }
            }
        }
    }
}
