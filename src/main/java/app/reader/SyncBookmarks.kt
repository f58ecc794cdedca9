/*
 * Adds each bookmark as a reader annotation at the publication's default locator URL, then stores
 * the same list in the reader settings state.
 */
package app.reader

import app.locator.Locator
import app.state.updateReaderSettings
import com.dorbelia.core.models.BookmarkV2
import com.colibrio.readingsystem.base.EpubReaderPublication

class SyncBookmarks(
    private val bookmarks: List<BookmarkV2>?,
    private val viewModel: ReaderViewModel,
    private val publication: EpubReaderPublication,
) {
    suspend operator fun invoke() {
        // bookmarks must not be null here, since a null list throws before any annotation is
        // added.
        bookmarks!!.forEach {
            viewModel.addAnnotation(
                locator = Locator(
                    url = publication.defaultLocatorUrl,
                    fragments = com.bumptech.glide.c.K(it.cfi) as List<String>
                ),
                bookmark = it
            )
        }
        val b = bookmarks
        viewModel.uiState.updateReaderSettings(bookmarks = b)
    }
}
