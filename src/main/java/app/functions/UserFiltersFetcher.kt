package app.functions

import app.search.SearchRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.rxSingle

/**
 * Refetches the user's filters (SearchRepository.fetchUserFilters) each time the selected
 * organization, the profile or the organizations change; SearchRepository publishes the result in
 * userFiltersFlow. [kind] is the graph's lambda index (15).
 */
class UserFiltersFetcher(val repository: SearchRepository, val kind: Int) : Kb.f_2<Any?, Any> {
    override fun apply_2(selection: Any?): Any =
        rxSingle(EmptyCoroutineContext) { repository.fetchUserFilters() }
}
