package k6

import app.navigation.Routes

/** Routes of the search tab's own navigation (SearchScreen starts on "search" or on the results). */
object Destinations {
    const val SEARCH_RESULTS_ROUTE = Routes.SEARCH_RESULTS
}
