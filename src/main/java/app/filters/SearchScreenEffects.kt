package app.filters

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import app.dorbelia.prefs.FlowHolder
import app.search2.SearchViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** SearchScreen's start effect: loads the user's search filters once (the filter counts and sheet use them). */
class SearchStartEffect(private val viewModel: SearchViewModel, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        this::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        viewModel.searchRepository.getUserFilters(false, false)
    }
}

/** Keyed on the filter sheet's visibility: once the sheet is down, the keyboard of [context]'s window goes too. */
class ContextEffect(private val context: Context, private val visibleState: D0.a0_2, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        if (visibleState.value != true) {
            val view = (context as? Activity)?.currentFocus
            if (view != null) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                    ?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        return Unit
    }
}

/**
 * Keyed on the view model's refresh time: after a refresh (a non-zero time) the results page, when it is the one
 * shown, gets a freshly built search (the last search again).
 */
class RefreshEffect(
    private val navController: NavController,
    private val resultsState: D0.a0_2,
    private val viewModel: SearchViewModel,
    private val refreshTimeState: D0.X0_2,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        if ((refreshTimeState.value as Number).toLong() != 0L &&
            navController.currentDestination?.route == k6.Destinations.SEARCH_RESULTS_ROUTE
        ) {
            resultsState.value = FlowHolder(viewModel.searchResults(null, true))
        }
        return Unit
    }
}

/** Keyed on the filter selection: [savedState] takes the selection of [filterState] once it changes. */
class FilterChangeEffect(private val savedState: D0.a0_2, private val filterState: app.ui.state.ErrorState, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        savedState.value = filterState.state.value
        return Unit
    }
}
