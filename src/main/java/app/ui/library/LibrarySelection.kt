package app.ui.library

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.util.countryDisplayName
import com.dorbelia.core.models.Country

/** The library choice of the bottom sheet's pager (LibraryPagerPage, its first page). */
object LibrarySelection {
    /**
     * The country's name as a header when [showHeader]; each of the [sections] a button that hands its index to
     * [onNavigate], each of the [filters] one that hands its index to [onSearch]; a last button opens the explore page
     * ([onExplore], labelled with the page's name as the sheet labels its choices). [onCreateClick] is the caller's; no
     * row shows a create action.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LibrarySelectionContent(
        onNavigate: (Int) -> Unit, onCreateClick: (Int) -> Unit, onSearch: (Int) -> Unit, country: Country, filters: List<Any>,
        sections: List<Any>, showHeader: Boolean, onExplore: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        Column {
            if (showHeader) Text(countryDisplayName(country))
            sections.forEachIndexed { index, section -> TextButton(onClick = { onNavigate(index) }) { Text(section.toString()) } }
            filters.forEachIndexed { index, filter -> TextButton(onClick = { onSearch(index) }) { Text(filter.toString()) } }
            TextButton(onClick = { onExplore() }) { Text(app.ui.screens.BottomSheetContentType.ExploreLibrary.name) }
        }
    }
}
