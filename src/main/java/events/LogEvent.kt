package events

/** Route that the library search goes to when its result is a paper book: the paper book form. */
object LogEvent {
    const val navigationEvent = "add_paper_book"
}
