package app.filters

/** The search tab's graphs' name for the book a result click hands on (AppNavGraph's onBookSelected takes a Book). */
typealias SearchResultContentListTab = com.dorbelia.core.models.Book
