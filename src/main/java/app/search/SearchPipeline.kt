package app.search

import com.dorbelia.core.models.AppSearchConfig
import org.json.JSONObject

/** SearchRepository.search's request: for each search config, the SearchResponse to [body]. */
class SearchPipeline(val repository: SearchRepository, val body: JSONObject) : Kb.f_2<AppSearchConfig, Any> {
    override fun apply_2(config: AppSearchConfig): Any = AppSearchRequest.search(repository, config, body, 2)
}
