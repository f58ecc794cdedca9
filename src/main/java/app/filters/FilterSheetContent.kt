/*
 * Renders one lazy-list item that holds every filter section of the sheet in a fixed order, each
 * followed by a divider. The header, more-filters, Lix and genre-shelf sections appear only under
 * their flags, while the material type, age, language and final sections always appear. Section
 * bodies are SectionContent and the small mode-driven composables of this package, and they
 * receive the shared MutableState values passed in. Section titles come from filterSectionTitle,
 * given a string resource, the current filter map and a FilterType.
 */
package app.filters

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.firebase.FirebaseProject
import app.firebase.isAvailable
import app.ui.content.SectionContent
import app.ui.divider.SectionDivider
import app.ui.sections.FilterSection
import app.ui.theme.Dimensions
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.GenreShelf

class FilterSheetContent(
    val showHeader: Boolean,
    val modifier: Modifier,
    val countryState: FirebaseProject,
    val showMoreFilters: Boolean,
    val showLixFilter: Boolean,
    val showGenreShelves: Boolean,
    val searchState: MutableState<String>,
    val titleState: MutableState<Dp>,
    val iconState: MutableState<String>,
    val subtitleState: MutableState<Map<FilterType, List<String>>>,
    val filterCounts: State<Map<FilterType, List<String>>>,
    val itemModifier: Modifier,
    val filterValues: MutableState<Map<FilterType, List<String>>>,
    val languageGroups: Map<String, List<String>>,
    val genreFilterState: MutableState<FilterType>,
    val genreShelves: List<GenreShelf>,
    val ageFilterState: MutableState<Map<FilterType, List<String>>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (showHeader) {
            val title = stringResource(2131952129)
            FilterSection(modifier, true, title = title, content = { SectionContent(searchState, 7)() })
            // Thickness is read from titleState on each composition, so every divider follows
            // changes to that state.
            SectionDivider(thickness = titleState.value)
        }
        // Needs both the availability check on countryState and the showMoreFilters flag; if
        // either is false, the section and its divider are left out.
        if (isAvailable(countryState) && showMoreFilters) {
            val title = stringResource(2131953142)
            FilterSection(modifier, true, title = title, content = { SectionContent(iconState, 8)() })
            SectionDivider(thickness = titleState.value)
        }
        if (showLixFilter) {
            // The Lix and material titles read subtitleState, while the age, language and genre
            // titles below read filterValues.
            val title = filterSectionTitle(2131952692, subtitleState.value, FilterType.Lix)
            FilterSection(modifier, false, title = title, content = { FilterChipGroup(filterCounts, itemModifier, filterValues, 2)() })
            SectionDivider(thickness = titleState.value)
        }
        val materialTitle = filterSectionTitle(2131952737, subtitleState.value, FilterType.MaterialType)
        FilterSection(modifier, true, title = materialTitle, content = { SectionContent(filterValues, 10)() })
        SectionDivider(thickness = titleState.value)

        val ageTitle = filterSectionTitle(2131952066, filterValues.value, FilterType.Age)
        FilterSection(modifier, false, title = ageTitle, content = { FilterOptionGroup(itemModifier, filterValues, 1)() })
        SectionDivider(thickness = titleState.value)

        val languageTitle = filterSectionTitle(2131952658, filterValues.value, FilterType.Language)
        // Mode 1 is non-zero, so LanguageFilterItems wraps its labels in a full-width flow row.
        FilterSection(modifier, false, title = languageTitle, content = { LanguageFilterItems(languageGroups, itemModifier, filterValues, 1)() })
        SectionDivider(thickness = titleState.value)

        if (showGenreShelves) {
            // The title is looked up under whichever filter type genreFilterState currently holds,
            // so it follows changes to that state. Mode 1 again gives the flow-row layout.
            val genreTitle = filterSectionTitle(2131952524, filterValues.value, genreFilterState.value)
            FilterSection(
                modifier,
                false,
                title = genreTitle,
                content = { GenreShelfItems(genreShelves, itemModifier, filterValues, genreFilterState, 1)() },
            )
            SectionDivider(thickness = titleState.value)
        }
        // This last section takes a string resource id instead of a built title, and its body is
        // given ageFilterState rather than filterValues.
        FilterSection(modifier, false, titleRes = 2131953936, content = { FilterOptionGroup(itemModifier, ageFilterState, 3)() })
        SectionDivider(thickness = titleState.value)
        Spacer(Modifier.height(Dimensions.bottomSpacing))
    }
}
