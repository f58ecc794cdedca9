package routes

/** Route names of the loans, join-code and book page graphs. */
object LogEvent {
    const val LOANS_ROUTE = "loans"
    /** The same route as app.navigation.Routes.RESERVATIONS. */
    const val RESERVATIONS_ROUTE = "reservations"
    const val WISHLIST_ROUTE = "wishlist"
    const val NEW_LOAN_ROUTE = "new_loan"
    const val HISTORY_ROUTE = "history"

    /** Routes JoinNavHost registers beside "join_codes". */
    const val RESERVATION = "join_codes/reservation"
    const val NAV_SCREEN = "join_codes/nav"
    const val SCREEN_CONTENT = "join_codes/content"
}
