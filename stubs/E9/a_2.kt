// R8 host of the app's suggestion mapper under the name E9.a_2: a multi-search answer (SuggestionSearchResponse) becomes
// the SearchSuggestionsRes of [query]; hands on to app.barcode.SuggestionsResultMapper.
package E9

import app.barcode.SuggestionsResultMapper
import com.dorbelia.core.models.SearchSuggestionsRes

class a_2(query: String) : Kb.f_2<Any?, SearchSuggestionsRes<Any?>> {
    private val mapper = SuggestionsResultMapper<Any?>(query, 0)

    override fun apply_2(result: Any?): SearchSuggestionsRes<Any?> = mapper.apply_2(result)
}
