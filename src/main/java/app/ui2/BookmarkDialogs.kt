package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.BaseBookmark
import com.dorbelia.core.models.BookmarkColor
import com.dorbelia.core.models.BookmarkV2
import kotlinx.coroutines.CoroutineScope

/** The icon of the edit toggle: a check while editing, a pencil otherwise. */
@Composable
fun EditModeIcon(isEditing: Boolean) {
    Icon(if (isEditing) Icons.Filled.Check else Icons.Filled.Edit, null)
}

/** The colour choices of a bookmark; the chosen one is marked selected. */
@Composable
private fun BookmarkColorRow(color: MutableState<BookmarkColor>) {
    Row {
        BookmarkColor.values().forEach { choice ->
            TextButton(onClick = { color.value = choice }) {
                Text(if (choice == color.value) "${choice.name} ✓" else choice.name)
            }
        }
    }
}

/** Cancel and save, and delete when [onDelete] is given. */
@Composable
private fun BookmarkButtons(onDismissRequest: () -> Unit, onSave: () -> Unit, onDelete: (() -> Unit)?) {
    Row {
        if (onDelete != null) IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, null) }
        TextButton(onClick = onDismissRequest) { Text(stringResource(android.R.string.cancel)) }
        TextButton(onClick = onSave) { Text(stringResource(android.R.string.ok)) }
    }
}

/**
 * The text bookmark dialog: the selected text, the colour and the note. Saving hands on the
 * bookmark (a new one for [selectedText] when [bookmark] is null) with the chosen colour and note;
 * an existing bookmark can be deleted.
 */
@Composable
fun BookmarkDialogContent(
    onDismissRequest: () -> Unit,
    onSave: (BookmarkV2) -> Unit,
    bookmark: BookmarkV2?,
    onDelete: (BookmarkV2) -> Unit,
    selectedText: String,
) {
    val note = remember { mutableStateOf(bookmark?.decryptedNote ?: "") }
    val color = remember { mutableStateOf(bookmark?.color ?: BookmarkColor.Yellow) }
    Surface {
        Column {
            Text(bookmark?.text?.ifEmpty { null } ?: selectedText)
            BookmarkColorRow(color)
            OutlinedTextField(note.value, { note.value = it })
            BookmarkButtons(
                onDismissRequest,
                {
                    val base = bookmark ?: BookmarkV2(text = selectedText)
                    onSave(base.copy(color = color.value, decryptedNote = note.value))
                },
                bookmark?.let { { onDelete(it) } },
            )
        }
    }
}

/** The audiobook bookmark dialog: colour and note of [bookmark], saved or deleted. */
@Composable
fun AudioBookmarkDialogContent(
    onDismissRequest: () -> Unit,
    onSave: (AudioBookmark) -> Unit,
    bookmark: AudioBookmark?,
    onDelete: (AudioBookmark) -> Unit,
) {
    val note = remember { mutableStateOf(bookmark?.decryptedNote ?: "") }
    val color = remember { mutableStateOf(bookmark?.color ?: BookmarkColor.Yellow) }
    Surface {
        Column {
            BookmarkColorRow(color)
            OutlinedTextField(note.value, { note.value = it })
            BookmarkButtons(
                onDismissRequest,
                { if (bookmark != null) onSave(bookmark.copy(color = color.value, decryptedNote = note.value)) else onDismissRequest() },
                bookmark?.let { { onDelete(it) } },
            )
        }
    }
}

/**
 * The note editor of a bookmark: [title], the colour, the note with the characters left, and the
 * buttons. Saving hands [bookmark] (in the chosen colour) and the note to [onSave] when something changed; deleting an
 * existing bookmark asks first ([showDeleteConfirmation]) and then hands it to [onDelete].
 */
@Composable
fun BookmarkNoteEditorContent(
    onDismissRequest: () -> Unit,
    color: MutableState<BookmarkColor>,
    remainingCharacters: Int,
    title: State<String>,
    note: MutableState<String>,
    onDelete: (BaseBookmark) -> Unit,
    bookmark: BaseBookmark,
    isExisting: Boolean,
    scope: CoroutineScope,
    onSave: (BaseBookmark, String) -> Unit,
    hasChanges: State<Boolean>,
    showDeleteConfirmation: MutableState<Boolean>,
) {
    Column {
        Text(title.value)
        BookmarkColorRow(color)
        OutlinedTextField(note.value, { note.value = it })
        Text(remainingCharacters.toString())
        if (showDeleteConfirmation.value) {
            Row {
                TextButton(onClick = { showDeleteConfirmation.value = false }) { Text(stringResource(android.R.string.cancel)) }
                TextButton(onClick = { onDelete(bookmark) }) { Text(stringResource(android.R.string.ok)) }
            }
        } else {
            BookmarkButtons(
                onDismissRequest,
                { if (hasChanges.value) onSave(withColor(bookmark, color.value), note.value) else onDismissRequest() },
                if (isExisting) ({ showDeleteConfirmation.value = true }) else null,
            )
        }
    }
}

private fun withColor(bookmark: BaseBookmark, color: BookmarkColor): BaseBookmark = when (bookmark) {
    is BookmarkV2 -> bookmark.copy(color = color)
    is AudioBookmark -> bookmark.copy(color = color)
    else -> bookmark
}
