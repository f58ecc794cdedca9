package app.search

import com.dorbelia.core.models.AppSearchConfig
import org.json.JSONObject

/**
 * SearchRepository.searchSuggestions' request: for each search config, the organizations that
 * match [payload] (a SuggestionSearchResponse).
 */
class SearchSuggestionBuilder(val repository: SearchRepository, val payload: JSONObject) : Kb.f_2<AppSearchConfig, Any> {
    override fun apply_2(config: AppSearchConfig): Any = AppSearchRequest.search(repository, config, payload, 1)
}
