package app.actions

import app.catalog.LibraryViewModel

/** A library screen action on its view model; [kind] 23: the search filters go back to the defaults. */
class ViewModelAction(private val viewModel: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> (viewModel as LibraryViewModel).run { filterMap.onNext(defaultFilters) }
        }
    }
}
