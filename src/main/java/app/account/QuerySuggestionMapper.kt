package app.account

import app.repository.TaskFunction
import app.search2.SearchViewModel
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.SingleSource

/**
 * The search suggestions for a typed query: TaskFunction's suggestion search run once with the
 * user's current filters (it answers an empty query or invalid filters without a request).
 */
class QuerySuggestionMapper(private val viewModel: SearchViewModel) : Kb.f_2<String, ObservableSource<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply_2(query: String): ObservableSource<Any> =
        viewModel.searchRepository.userFiltersFlow.take(1)
            .flatMapSingle<Any> { filters -> TaskFunction(query, 2, viewModel).apply(filters) as SingleSource<Any> }
}
