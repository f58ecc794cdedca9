package searchactions

import androidx.compose.runtime.MutableState
import app.core.ResultStream
import app.login.ui.resetFiltersAction
import app.search2.SearchViewModel

/**
 * The search list's remove-filters click (kind 5): clears the filters of [viewModel] and restarts
 * the search into the results [state], as resetFiltersAction does.
 */
class SearchAction(private val viewModel: SearchViewModel?, private val state: MutableState<*>?, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        resetFiltersAction(viewModel!!, state as MutableState<ResultStream>).invoke()
        return Unit
    }
}
