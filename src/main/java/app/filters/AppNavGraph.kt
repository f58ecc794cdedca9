/*
 * Builds the app's navigation graph by passing two routes to addRequest, "search" and
 * LogEvent.HOME_ROUTE, each with a composable body. The class holds the nav controller, view
 * models, callbacks and many MutableState, State and Supplier values. It forwards them to
 * SearchNavGraph and BookNavGraph, so both screens read and write the same state objects. Only the
 * home body gets eol, bookRouteState and bookRouteFlag. The class is itself a (NavGraphBuilder) ->
 * Unit, so it can be handed over wherever a graph-building lambda is expected.
 */
package app.filters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.account.BookViewModel
import kotlinx.coroutines.CoroutineScope
import app.events.LogEvent
import app.providers.Supplier
import app.search2.SearchViewModel
import app.signup.addRequest
import app.ui.UiController
import com.dorbelia.core.models.Book

/**
 * Registers the search and home destinations of the nav host.
 */
class AppNavGraph(
	private val navController: NavHostController,
	private val bookViewModel: BookViewModel,
	private val onBackPressed: () -> Unit,
	private val onSearchRequested: () -> Unit,
	private val activeCategoryIndexState: MutableState<*>,
	private val activeFilterState: MutableState<*>,
	private val searchAvailableState: MutableState<*>,
	private val appDatabase: Supplier,
	private val searchViewModel: SearchViewModel,
	private val onBookSelected: (Book) -> Unit,
	private val supplier: Supplier,
	private val defaultSearchDateAdded: MutableState<*>,
	private val supplier2: MutableState<*>,
	private val localInfoState: MutableState<*>,
	private val supplier3: MutableState<*>,
	private val RGB: MutableState<*>,
	private val fontFamilyState: Supplier,
	private val searchFilterReset: MutableState<*>,
	private val bookCollection: Supplier,
	private val coroutineScope: Supplier,
	private val exports: Supplier,
	private val signingKeys: UiController,
	private val isScanned: CoroutineScope,
	private val onDirectlyClosePressed: MutableState<*>,
	private val enabledOverrides: MutableState<*>,
	private val appSettings: MutableState<*>,
	private val promTimeout: MutableState<*>,
	private val eol: MutableState<*>,
	private val bookRouteState: MutableState<*>,
	private val bookRouteFlag: State<*>,
) : (NavGraphBuilder) -> Unit {
	/**
	 * Each call wraps its screen object in composableLambdaInstance with its own fixed integer key
	 * and tracking turned on, so the two bodies are never mixed up with each other.
	 */
	override fun invoke(p1: NavGraphBuilder) {
		// Arguments are positional, and many are MutableState<*>, so swapping two of them still
		// compiles but wires the wrong state into the screen; check each position against the
		// SearchNavGraph constructor.
		addRequest(p1, "search", composableLambdaInstance(1421151154, true, SearchNavGraph(navController, bookViewModel, onBackPressed, onSearchRequested, activeCategoryIndexState, activeFilterState, searchAvailableState, appDatabase, searchViewModel, onBookSelected, supplier, defaultSearchDateAdded, supplier2, localInfoState, supplier3, RGB, fontFamilyState, searchFilterReset, bookCollection, coroutineScope, exports, signingKeys, isScanned, onDirectlyClosePressed, enabledOverrides, appSettings, promTimeout)))
		// BookNavGraph takes its arguments in a different order from SearchNavGraph: eol comes
		// right after the controller, and appDatabase and localInfoState come later. Do not copy
		// the order from the call above.
		addRequest(p1, LogEvent.HOME_ROUTE, composableLambdaInstance(-917757925, true, BookNavGraph(navController, eol, bookViewModel, onBackPressed, onSearchRequested, activeCategoryIndexState, activeFilterState, searchAvailableState, searchViewModel, supplier2, onBookSelected, supplier, bookRouteState, supplier3, bookRouteFlag, RGB, fontFamilyState, searchFilterReset, bookCollection, coroutineScope, appDatabase, exports, signingKeys, isScanned, onDirectlyClosePressed, enabledOverrides, appSettings, localInfoState, promTimeout)))
	}
}
