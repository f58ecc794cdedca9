/*
 * Scrolls the list controller to the selected bookmark's position, and does nothing when no
 * bookmark is selected or the list does not hold it.
 */
package app.reader.ui

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.BookmarkV2

private class BookmarkIndexJob(
    private val bookmarkState: MutableState<BookmarkV2?>,
    private val bookmarks: List<BookmarkV2>,
    private val controller: BookListState,
) {
    suspend fun run() {
        val bookmarkV2 = bookmarkState.value
        if (bookmarkV2 != null) {
            // The contains check keeps indexOf from returning -1; both use equals, so the first
            // equal entry is the one scrolled to.
            if (bookmarks.contains(bookmarkV2)) {
                val indexOf = bookmarks.indexOf(bookmarkV2)
                controller.scrollToIndex(indexOf)
            }
        }
    }
}
