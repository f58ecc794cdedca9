package app.events

/** Route names of the search graph (AppNavGraph registers them; resetSearchState reads them). */
object LogEvent {
    /** The results destination: SearchScreen starts on it and RefreshEffect checks it as SEARCH_RESULTS_ROUTE. */
    const val HOME_ROUTE = k6.Destinations.SEARCH_RESULTS_ROUTE
}
