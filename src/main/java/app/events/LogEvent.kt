package app.events

/** Route names of the search graph (AppNavGraph registers them; resetSearchState reads them). */
object LogEvent {
    /** The home destination; the same name as the app's "home" tab. */
    const val HOME_ROUTE = "home"
}
