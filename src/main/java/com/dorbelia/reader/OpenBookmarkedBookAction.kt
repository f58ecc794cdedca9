package com.dorbelia.reader

import app.shared.common.util.Optional
import com.dorbelia.core.models.Bookmark

class OpenBookmarkedBookAction(private val parent: LoadBookLayoutTask):
  Function1<Optional<Bookmark>, Unit> {

  override fun invoke(bookmark: Optional<Bookmark>) {
    // Without a bookmark the stored location is empty; the load reads it back.
    parent.loadBook.fragment.setLocationStatic(bookmark.value?.cfi ?: "")
    parent.loadBook.fragment.callLoadBookWithLocation(parent.book,
      parent.loadBook.fragment.locationStatic)
  }
}
