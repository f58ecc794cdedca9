package app.filters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.firebase.FirebaseProject
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.GenreShelf

/**
 * FilterListContent's lazy item: the filter sheet (FilterSheetContent, whose seventeen values these are, in the same
 * order) as the item's content.
 */
@Suppress("UNCHECKED_CAST")
class FilterListItems(
    showHeader: Boolean, modifier: Modifier, countryState: FirebaseProject, showMoreFilters: Boolean, showLixFilter: Boolean,
    showGenreShelves: Boolean, searchState: MutableState<*>, titleState: MutableState<*>, iconState: MutableState<*>,
    subtitleState: MutableState<*>, filterCounts: State<*>, itemModifier: Modifier, filterValues: MutableState<*>,
    languageGroups: Map<*, *>, genreFilterState: MutableState<*>, genreShelves: List<*>, ageFilterState: MutableState<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val sheet = FilterSheetContent(
        showHeader, modifier, countryState, showMoreFilters, showLixFilter, showGenreShelves, searchState as MutableState<String>,
        titleState as MutableState<Dp>, iconState as MutableState<String>, subtitleState as MutableState<Map<FilterType, List<String>>>,
        filterCounts as State<Map<FilterType, List<String>>>, itemModifier, filterValues as MutableState<Map<FilterType, List<String>>>,
        languageGroups as Map<String, List<String>>, genreFilterState as MutableState<FilterType>, genreShelves as List<GenreShelf>,
        ageFilterState as MutableState<Map<FilterType, List<String>>>,
    )

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = sheet(scope)
}
