/*
 * Refreshes the stored search result. It goes on only when the trigger is nonzero, the current
 * route is the home route and a result is already held, and then it replaces that result with a
 * new search flow.
 */
package app.filters

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.events.LogEvent
import app.dorbelia.prefs.Optional
import app.search2.SearchViewModel
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.resetSearchState(
	navController: NavHostController,
	searchResultState: MutableState<Optional<*>>,
	searchStore: SearchViewModel,
	refreshTriggerState: MutableState<Long>,
) {
	// Nothing to do while the trigger is zero
	if (refreshTriggerState.value == 0L) return

	// A missing destination or route gives null, which fails the route comparison below and
	// returns early.
	val currentRouteValue = navController.currentDestination
		?.route
	if (currentRouteValue != LogEvent.HOME_ROUTE) return

	val currentSearchValue = searchResultState.value.value
	if (currentSearchValue != null) {
		val refreshedResult = searchStore.buildSearchFlow(null, true)
		searchResultState.value = Optional(refreshedResult)
	}
}
