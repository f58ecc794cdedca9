package app.bookmarks

import com.dorbelia.core.models.BookmarkColor
import com.dorbelia.core.models.BookmarkV2

/**
 * A bookmark row's edit: hands the bookmark, with the colour and note it is given (either may be
 * null: kept as it was), to [onBookmark].
 */
class BookmarkAction(
    private val onBookmark: (Any?) -> Any?,
    private val bookmark: BookmarkV2,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(color: Any?, note: Any?): Any? = onBookmark(
        bookmark.copy(
            color = color as? BookmarkColor ?: bookmark.color,
            decryptedNote = note as? String ?: bookmark.decryptedNote,
        )
    )
}
