package app.search

import app.search2.SearchViewModel
import com.dorbelia.core.models.FilterType

/**
 * Makes the search filters from the stored language and material type choices: the current
 * filters with the chosen languages that are among the search's [languages], and the chosen
 * material types (none while nothing is stored).
 */
class SearchFilterTransform(private val languages: Set<*>, completion: Any?, private val viewModel: SearchViewModel) :
    suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(languagePreference: Any?, materialTypePreference: Any?): Any? {
        val current = viewModel.filters.value as Map<FilterType, List<Any?>>
        val chosenLanguages = (languagePreference as? Set<*>).orEmpty().filter { it in languages }
        val chosenTypes = (materialTypePreference as? Set<*>).orEmpty().toList()
        return current + mapOf(FilterType.Language to chosenLanguages, FilterType.MaterialType to chosenTypes)
    }
}
