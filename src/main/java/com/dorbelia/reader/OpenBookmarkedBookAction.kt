/*
 * Sets the fragment's location to the bookmark's cfi, or to an empty string when there is no
 * bookmark or no cfi. It then loads the book into the web view at that location.
 */
package com.dorbelia.reader

import app.shared.common.util.Optional
import com.dorbelia.core.models.Bookmark

class OpenBookmarkedBookAction(private val parent: BookLayoutChangeListener):
  Function1<Optional<Bookmark>, Unit> {

  override fun invoke(bookmark: Optional<Bookmark>) {
    parent.loadBookCallback.fragment.location = bookmark.value?.cfi ?: ""
    parent.loadBookCallback.fragment.loadBookToWebview(parent.book,
      parent.loadBookCallback.fragment.location)
  }
}
