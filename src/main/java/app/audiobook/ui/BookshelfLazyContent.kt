/*
 * Extension functions on LazyListScope that append the items of an audiobook screen: a fixed block
 * of four option entries, a bookmark list with an optional hint and a header, and a bookshelf row
 * whose layout depends on the display type. Each function only appends items in the order written,
 * so the order in which the caller invokes them sets the order on screen.
 */
package app.audiobook.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.audiobook.bookmarks.BookmarkListHeader
import app.audiobook.bookmarks.BookmarkListHint
import app.audiobook.bookmarks.BookmarkListState
import app.audiobook.download.DownloadStatusItem
import app.audiobook.options.AudioBookOptionItem
import app.bookshelf.BookshelfDisplayType
import app.bookshelf.BookshelfRowPadding
import app.bookshelf.PreviewBookColumn
import app.bookshelf.PreviewBookItem
import app.bookshelf.PreviewBookListItem
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.StandardBookshelf
import com.dorbelia.core.models.PreviewBook

fun LazyListScope.audioBookOptions(
    isLoading: Boolean,
    onClick: () -> Unit,
    content: () -> Unit,
    status: AudioBookDownloadStatus,
    onDownloadAction: (AudioBookDownloadStatus) -> Unit,
    onPrimaryOption: () -> Unit,
    onSecondaryOption: () -> Unit,
) {
    // These are always four items in this fixed order. The bookmark entry receives both callbacks
    // and picks between them itself.
    item { BookmarkListItem(onClick, content, isLoading) }
    item { DownloadStatusItem(status, onDownloadAction) }
    item { AudioBookOptionItem(onClick = onPrimaryOption, variant = 1) }
    item { AudioBookOptionItem(onClick = onSecondaryOption, variant = 2) }
}

fun LazyListScope.bookmarkList(
    showHint: Boolean,
    bookmarks: List<AudioBookmark>,
    title: String,
    labels: Map<String, Any>,
    selected: MutableState<AudioBookmark?>,
    onBookmarkClick: (AudioBookmark) -> Unit,
    state: BookmarkListState,
) {
    if (showHint) {
        item { BookmarkListHint() }
    }
    item { BookmarkListHeader(title, bookmarks) }
    // Keying by id keeps each row's state attached to its bookmark when the list changes, and
    // Compose rejects duplicate keys, so ids must be unique. Each row also receives the whole list
    // and the shared selection state.
    items(bookmarks, key = { it.id }) { bookmark ->
        BookmarkRow(bookmark, labels, selected, onBookmarkClick, bookmarks, state)
    }
}

fun LazyListScope.bookshelfRow(
    displayType: BookshelfDisplayType,
    bookshelf: StandardBookshelf,
    profile: BaseProfile,
    onBookClick: (PreviewBook) -> Unit,
    onBookLongClick: (PreviewBook) -> Unit,
    downloads: Map<String, Any>,
    isEditing: Boolean,
) {
    item { BookshelfRowPadding() }
    // This branches on the enum's ordinal, so reordering the BookshelfDisplayType constants
    // changes which layout each type gets. Ordinal 0 gives list rows, and 1 gives item variant 2.
    when (displayType.ordinal) {
        0 -> {
            val previewMaterial = bookshelf.previewMaterial
            items(previewMaterial) { book ->
                PreviewBookListItem(book, profile, onBookClick, onBookLongClick, downloads, isEditing)
            }
        }
        1 -> {
            val previewMaterial = bookshelf.previewMaterial
            items(previewMaterial) { book ->
                PreviewBookItem(book, profile, isEditing, downloads, onBookClick, onBookLongClick, variant = 2)
            }
        }
        2 -> {
            // Fewer than ten books fit in one row, more are shown as columns of five.
            if (bookshelf.previewMaterial.size < 10) {
                val previewMaterial = bookshelf.previewMaterial
                items(previewMaterial) { book ->
                    PreviewBookItem(book, profile, isEditing, downloads, onBookClick, onBookLongClick, variant = 0)
                }
            } else {
                // For example, 12 books become columns of 5, 5 and 2, with the last column holding
                // whatever is left over.
                val columns = bookshelf.previewMaterial.chunked(5)
                items(columns) { column ->
                    PreviewBookColumn(column, profile, isEditing, downloads, onBookClick, onBookLongClick)
                }
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
