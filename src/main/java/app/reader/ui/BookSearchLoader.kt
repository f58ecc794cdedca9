package app.reader.ui

/** Loads search results in the open book; reset = true starts a new search, false loads the next page. */
interface BookSearchLoader {
    suspend operator fun invoke(reset: Boolean)
}
