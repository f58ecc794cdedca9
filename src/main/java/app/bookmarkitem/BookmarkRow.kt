package app.bookmarkitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.BookmarkV2

/** One bookmark of a book's bookmark list. */
object BookmarkRow {
    /**
     * The bookmark's [label] (its text when there is none) and note; a tap opens it ([onOpen]),
     * "Note" edits it through [onEdit] (colour, note) and "Delete" hands it to [onDelete].
     */
    @JvmStatic
    @Composable
    fun item(onOpen: () -> Any?, onEdit: (Any?, Any?) -> Any?, onDelete: (Any?) -> Any?, label: String?,
             bookmark: BookmarkV2, composer: Any?, changed: Int) {
        Row {
            Column(Modifier.clickable { onOpen() }) {
                Text(label ?: bookmark.text)
                bookmark.decryptedNote?.let { Text(it) }
            }
            TextButton(onClick = { onEdit(bookmark.color, bookmark.decryptedNote) }) { Text("Note") }
            TextButton(onClick = { onDelete(bookmark) }) { Text("Delete") }
        }
    }
}
