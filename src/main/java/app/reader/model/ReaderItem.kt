package app.reader.model

/** An item of the reader's list that app.ui.screens.BookmarkActionHandler hands to its action; nothing reads a member of it. */
open class ReaderItem
