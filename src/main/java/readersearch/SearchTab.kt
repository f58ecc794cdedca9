package readersearch

/** The reader search sheet's tabs: results in the book, or the reader's bookmarks. */
enum class SearchTab {
    Book,
    Bookmarks,
}
