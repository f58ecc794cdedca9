/*
 * Draws one row by casting the shared items and selectedState to the types that mode implies.
 * Modes 0 and 1 draw a filter chip whose click writes the row's value into a MutableState. Mode 2
 * hands the row to drawGenreShelf, and any other mode draws a disabled settings section holding a
 * quota summary. The casts are unchecked, so the caller must pair each mode with matching argument
 * types.
 */
package app.ui.screens

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.camera.facing.AppUtils
import app.ui.drawGenreShelf
import app.ui.settings.SettingsSectionGroup
import app.ui.support.UiUtils
import app.ui2.UiHelpers
import com.dorbelia.core.models.GenreShelf
import com.dorbelia.core.models.LoanQuotas
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.StatIntervalOption

// One lazy-list row; mode picks which kind of list the row belongs to.
class ShelfItemContent(
    private val items: Any,
    private val selectedState: Any,
    private val mode: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Mode 0 reads a List of organizations, mode 1 an Array of interval options, mode 2 a List
        // of genre shelves, and any other value a List of loan quotas; index must lie within that
        // collection.
        when (mode) {
                    0 -> {
                        val org = (items as List<Organization>)[index]
                        // Selection goes by id: a click stores the organization's id string, and
                        // the chip whose id equals the stored value shows as selected.
                        AppUtils.FilterChip(
                            onClick = {
                                (selectedState as MutableState<String>).value = org.id
                            },
                            title = org.name,
                            isSelected = (selectedState as MutableState<String>).value == org.id,
                            modifier = c.g(Modifier, 1f)
                        )
                    }
                    1 -> {
                        val interval = (items as Array<StatIntervalOption>)[index]
                        // Intervals are compared by equality with the stored option, and this chip
                        // is drawn without a border.
                        AppUtils.FilterChip(
                            onClick = {
                                (selectedState as MutableState<StatIntervalOption>).value = interval
                            },
                            title = UiHelpers.statIntervalLabel(interval),
                            isSelected = (selectedState as MutableState<StatIntervalOption>).value == interval,
                            showBorder = false
                        )
                        // A divider follows every interval row, including the final one.
                        UiUtils.HorizontalDivider()
                    }
                    2 -> {
                        val shelf = (items as List<GenreShelf>)[index]
                        // Here selectedState is used as a callback rather than a state, and the
                        // current composer is passed explicitly.
                        drawGenreShelf(shelf, selectedState as (Any) -> Unit, androidx.compose.runtime.currentComposer as D0.o, 0)
                    }
                    else -> {
                        val quota = (items as List<LoanQuotas>)[index]
                        // In this branch selectedState holds the full quota list, so the divider
                        // test below throws if that list is empty.
                        SettingsSectionGroup(
                            modifier = a_2.l(
                                c.g(Modifier, 1f),
                                24f,
                                12f
                            ),
                            enabled = false,
                            title = quota.orgName
                        ) {
                            drawSummary(quota)
                        }
                        // No divider after the final entry.
                        if ((selectedState as List<LoanQuotas>).last() != quota) {
                            UiUtils.HorizontalDivider(
                                modifier = a_2.m(Modifier, 24f, 0f, 2)
                            )
                        }
                    }
                }
    }
}
