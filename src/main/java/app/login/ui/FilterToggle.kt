package app.login.ui

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.GenreShelf

/**
 * A filter chip's click, as LanguageFilterItems (kind 1) and GenreShelfItems (kind 2) build it; what each does is
 * FilterActionLambda.kt's languageToggleAction and genreToggleAction (that file waits on sign-in pieces).
 * Kind 1: the codes that [first] (language name to codes) groups under [second] join the language filter, or leave it
 * when all are in. Kind 2: the genre shelf [first]'s thema codes (one entry) join or leave the filter of the type in [second].
 */
class FilterActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val filtersState: MutableState<Map<FilterType, List<String>>>,
    private val kind: Int,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        if (kind == 1) {
            val languages = (first as Map<String, List<String>>)[second as String] ?: emptyList()
            val current = filtersState.value[FilterType.Language]
            val updated = if (current != null) { if (current.containsAll(languages)) current - languages else current + languages } else languages
            filtersState.value = filtersState.value + (FilterType.Language to updated)
        } else {
            val type = (second as MutableState<FilterType>).value
            val codes = (first as GenreShelf).themaCodes
            val current = filtersState.value[type].orEmpty() as List<Any?>
            filtersState.value = filtersState.value + (type to ((if (codes in current) current - listOf(codes) else current + listOf(codes)) as List<String>))
        }
    }
}
