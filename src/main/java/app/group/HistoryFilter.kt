package app.group

import com.dorbelia.core.models.BookType

/** Which books the reading history shows, one a tab (HistoryTabs): all, or those of one type. */
enum class HistoryFilter(val type: BookType?) {
    All(null),
    Ebook(BookType.Ebook),
    Audiobook(BookType.Audiobook),
    Paper(BookType.EvmeRia),
}
