package app.search2

import com.dorbelia.core.models.UserFiltersResult
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * The state a search starts from, read when the search view model's searchState is subscribed to:
 * the user's filters as SearchRepository holds them then.
 */
class SearchStateSource(private val viewModel: SearchViewModel) : Supplier<SingleSource<UserFiltersResult>> {
    override fun get(): SingleSource<UserFiltersResult> = viewModel.searchRepository.userFiltersFlow.firstOrError()
}
