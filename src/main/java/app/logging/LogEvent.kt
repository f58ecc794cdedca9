package app.logging

/** Route names of the book page graph (NavGraphSetup registers them; ShelfNavigationHandler goes to them). */
object LogEvent {
    /** The book's details under the book page. */
    const val screenContentRoute = "about_book/details"

    /** One shelf of the book page, as ShelfNavigationHandler builds it: "about_book/shelf/<key>". */
    const val shelfScreenRoute = "about_book/shelf/{shelfContentType}"

    /** The join-code screen, the route JoinNavHost registers. */
    const val joinCodeRoute = "join_codes"
}
