/*
 * Stores the looked-up bookmark's cfi as the fragment's location, or an empty string when there is
 * no bookmark, then loads the book from that location.
 */
package com.dorbelia.reader

import com.dorbelia.common.util.Optional
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.Bookmark

/**
 * Callback for handling the bookmark when it is loaded.
 */
class BookmarkLoadedCallback(
    val loadBookCallback: BookLoadedCallback,
    val startLocation: String,
    val book: Book
) : (Optional<Bookmark>) -> Unit  {

    override fun invoke(it: Optional<Bookmark>) {
        loadBookCallback.fragment.location = it.value?.cfi ?: ""

        loadBookCallback.fragment.loadBookToWebview(
            book,
            loadBookCallback.fragment.location
        )

    }

}
