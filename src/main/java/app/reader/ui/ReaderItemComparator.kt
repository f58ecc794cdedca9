package app.reader.ui

import com.dorbelia.core.models.BookmarkV2

/** Orders the reader's list items; kind 1: bookmarks, oldest first. */
class ReaderItemComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as BookmarkV2).createdDate, (b as BookmarkV2).createdDate)
}
