package app.search2

import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.FilterType

/**
 * Adds the selected languages and material types to the filters of the view model.
 */
class FilterMapSuspend(
    private val `$filteredLanguages`: Set<*>,
    private val `$viewModel`: SearchViewModel
) : suspend (Set<String?>, Set<String?>) -> Map<FilterType, List<Any>> {

    override suspend fun invoke(
        languages: Set<String?>,
        materialTypes: Set<String?>
    ): Map<FilterType, List<Any>> {

        // Only languages in this set survive; an empty set clears the language filter.
        val supportedLanguages = `$filteredLanguages`

        // material types supported
        val filteredMaterialTypes = materialTypes.filter { mt ->
            mt == BookType.Ebook.type || mt == BookType.Audiobook.type
        }.distinct()

        // restrict languages to supported set
        val filteredLanguages = languages
            .filter { lang -> supportedLanguages.contains(lang) }
            .distinct()

        // seed map
        val filtersMap = `$viewModel`.filters.value as Map<FilterType, List<Any>>

        // Language filter
        val map = filtersMap + Pair(
            FilterType.Language,
            filteredLanguages.map { it as Any }
        )

        // MaterialType filter
        return map + Pair(
            FilterType.MaterialType,
            filteredMaterialTypes.map { it as Any }
        )
    }
}
