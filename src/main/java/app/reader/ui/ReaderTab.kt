package app.reader.ui

/** The reader's open tab: none, the table of contents, search, settings, or a new bookmark. */
enum class ReaderTab {
    None,
    TOC,
    Search,
    Settings,
    Bookmark,
}
