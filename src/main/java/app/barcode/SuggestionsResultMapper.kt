package app.barcode

import com.dorbelia.core.models.AutoCompleteOrganization
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.SearchSuggestionsRes
import com.dorbelia.core.models.SuggestionSearchResponse

/**
 * Turns a suggestion search's answer into the suggestions shown for [query]; [kind] 1 reads the
 * answer as organizations (each offered under its name), any other kind keeps its items as they are.
 * [T] is the suggestion type the caller shows.
 */
class SuggestionsResultMapper<T>(private val query: String, private val kind: Int) :
    Kb.f_2<Any?, SearchSuggestionsRes<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply_2(result: Any?): SearchSuggestionsRes<T> {
        val response = result as SuggestionSearchResponse
        val suggestions = when (kind) {
            1 -> response.results.map { val org = it as Organization; AutoCompleteOrganization(org.id, org.name) }
            else -> response.results
        }
        return SearchSuggestionsRes(suggestions as List<T>, query)
    }
}
