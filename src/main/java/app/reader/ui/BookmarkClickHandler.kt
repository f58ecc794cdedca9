package app.reader.ui

import com.dorbelia.core.models.BookmarkV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookmarkClickHandler(
    val scope: CoroutineScope,
    val onAction: suspend (BookmarkV2) -> Unit,
    val mode: Int
) : Function1<BookmarkV2, Unit> {
    /**
     * Mode 0 saves and any other mode deletes; the call returns at once while the work runs in a
     * coroutine in scope.
     */
    override fun invoke(bookmarkV2: BookmarkV2) {
        when (mode) {
            0 -> scope.launch { saveBookmark(bookmarkV2, onAction) }
            else -> scope.launch { deleteBookmark(bookmarkV2, onAction) }
        }
    }
}

/** Each mode's launched work: [onAction] (the save or the delete given to the handler) on [bookmark]. */
private suspend fun saveBookmark(bookmark: BookmarkV2, onAction: suspend (BookmarkV2) -> Unit) = onAction(bookmark)

private suspend fun deleteBookmark(bookmark: BookmarkV2, onAction: suspend (BookmarkV2) -> Unit) = onAction(bookmark)
