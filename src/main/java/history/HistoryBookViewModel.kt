package history

/** The profile books' view model as the cover references read it: its covers are the book repository's. */
typealias HistoryBookViewModel = profile.BookRepository
