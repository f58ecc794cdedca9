package app.history

/** A book in the user's reading history, as the profile screen lists it. */
typealias UserBookRead = com.dorbelia.core.models.HistoryBook
