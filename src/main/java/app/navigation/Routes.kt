package app.navigation

/** Route names of the Compose navigation graphs (home, community, groups, search, reader). */
object Routes {
    const val LIBRARY = "library"
    const val RESERVATIONS = "reservations"
    const val DETAILS = "details"
    const val COMMUNITY_INVITE = "community_invite"
    const val AUTH = "auth"
    const val SEARCH_RESULTS = "search_results"
    const val NESTED_GRAPH_START = "nested_graph_start"

    /** The search graph's results route (AppNavGraph registers it beside "search"; back from it pops to "search"). */
    const val HOME_ROUTE = app.events.LogEvent.HOME_ROUTE

    /** The paper-book reader graph's other routes (AppNavGraph; its start is "paper_book_reader"). */
    const val CHECKOUT = "checkout"
    const val PAPER_BOOK = "paper_book"
    const val NOT_AVAILABLE = "not_available"
    const val ERROR = "error"

    /** The group overview graph's start, which its pop-ups return to. */
    const val popUpRoute = "groupOverview"

    /** A route under [base] for [key], as "base/key". */
    @JvmStatic
    fun buildRoute(base: String, key: String) = "$base/$key"
}
