/*
 * Loads search options from the view model's repository with the two captured flags and returns
 * the result unchanged.
 */
package app.search2

import app.search.SearchRepository
import kotlinx.coroutines.CoroutineScope

class SearchOptionsSuspend(
    private val `$viewModel`: SearchViewModel,
    private val `$firstFlag`: Boolean?,
    private val `$secondFlag`: Boolean?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        val receiver: SearchRepository = `$viewModel`.searchRepository
        val firstFlag: Boolean? = `$firstFlag`
        val secondFlag: Boolean? = `$secondFlag`
        // A null flag makes the force-unwrap throw NullPointerException before the repository is
        // called.
        val result = receiver.loadSearchOptions(firstFlag!!, secondFlag!!)
        return result
    }
}
