/*
 * Draws one piece of a settings panel, chosen by an index, against one shared state whose value is
 * cast to a different type for each piece. The types are a filter map for two material-type
 * fields, a Boolean for each checkbox, a sort key for four chips, and optional theme data for an
 * icon. Two buttons only pass the state on. Callers must pair each index with a state of the
 * matching type, because the casts fail otherwise.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.barcode.BarcodeColors
import app.checkout.ui.ReaderStateSetter
import app.groups.ui.IntervalChip
import app.groups.ui.StatsStateAction
import app.group.GroupSortKey
import app.groupstats.StateActionRunner
import app.profile.ComposableLambdasExtra
import app.profile.StateUpdater
import app.settings.SettingsLambdas
import app.ui.composables.FlowRowWithDefaults
import app.ui.composables.LabeledTextField
import app.ui.theme.ColorPalette
import com.dorbelia.core.models.AppThemeData
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.FilterType

// Settings panel sections; caseIndex selects which section this instance draws.
class SettingsPanelContent(
    val state: MutableState<Any?>,
    val caseIndex: Int
) {
    /**
     * The invoke operator lets an instance be called like a composable, as in
     * SettingsPanelContent(state, 9)(), which the fallback branch relies on.
     */
    @Composable
    operator fun invoke() {
        // Indices 0 through 9 each select a piece. Any other value, negative or above 9, draws a
        // full-width flow row that nests a new index-9 instance on the same state, so that state
        // must then hold the filter map.
        when (caseIndex) {
            9 -> {
                val ebookLabel = stringResource(2131952414)
                // The state must hold a non-null Map, while the list under FilterType.MaterialType
                // may be absent, which leaves the field unchecked. Example: a map holding only the
                // audiobook type under MaterialType shows ebook unchecked and audiobook checked.
                val filters = state.value as Map<*, *>
                val ebookTypes = filters[FilterType.MaterialType] as List<*>?
                val isEbookSelected = ebookTypes != null && ebookTypes.contains(BookType.Ebook.type)
                // Keying remember on state rebuilds the setter only when the state object changes.
                // The two fields' setters differ only in their numeric argument.
                LabeledTextField(
                    label = ebookLabel,
                    onCheckedChange = remember(state) { ReaderStateSetter(state, 19) },
                    checked = isEbookSelected,
                    compact = false
                )
                Spacer(Modifier.height(ColorPalette.spacing))
                val audiobookLabel = stringResource(2131952116)
                // Reads the map again instead of reusing filters, with the same rule for an absent
                // key.
                val audiobookTypes = (state.value as Map<*, *>)[FilterType.MaterialType] as List<*>?
                val isAudiobookSelected = audiobookTypes != null && audiobookTypes.contains(BookType.Audiobook.type)
                LabeledTextField(
                    label = audiobookLabel,
                    onCheckedChange = remember(state) { ReaderStateSetter(state, 20) },
                    checked = isAudiobookSelected,
                    compact = false
                )
            }

            8 -> Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The state must hold a non-null Boolean here, and a tap passes the new value to
                // the remembered setter.
                val hideListenedSwitchState = state.value as Boolean
                val onHideListenedChange = remember(state) { ReaderStateSetter(state, 18) }
                val colorScheme = B0.x0_2.a.current
                // Checked and unchecked boxes share one colour, so only the checkmark shows which
                // state the box is in.
                Checkbox(
                    checked = hideListenedSwitchState,
                    onCheckedChange = onHideListenedChange,
                    modifier = Modifier.padding(end = ColorPalette.spacing),
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorScheme.f(),
                        uncheckedColor = colorScheme.f(),
                        checkmarkColor = BarcodeColors.checkmark
                    )
                )
                Text(
                    text = stringResource(2131952868),
                    color = colorScheme.g(),
                    style = B0.H4_2.b.current.i
                )
            }

            7 -> Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Has the same layout as case 8, with a different setter argument and label.
                val hideCompletedSwitchState = state.value as Boolean
                val onHideCompletedChange = remember(state) { ReaderStateSetter(state, 17) }
                val colorScheme = B0.x0_2.a.current
                Checkbox(
                    checked = hideCompletedSwitchState,
                    onCheckedChange = onHideCompletedChange,
                    modifier = Modifier.padding(end = ColorPalette.spacing),
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorScheme.f(),
                        uncheckedColor = colorScheme.f(),
                        checkmarkColor = BarcodeColors.checkmark
                    )
                )
                Text(
                    text = stringResource(2131952866),
                    color = colorScheme.g(),
                    style = B0.H4_2.b.current.i
                )
            }

            // Cases 6 and 5 never read the state value; they only hand the state to their click
            // handler. Because remember has no key here, the first handler built is kept at this
            // call site even if the state object changes.
            6 -> B0.M0_2.o(
                onClick = remember { StateUpdater(state, 0) },
                content = ComposableLambdasExtra.errorLambda
            )

            5 -> B0.M0_2.o(
                onClick = remember { StatsStateAction(state, 28) },
                content = SettingsLambdas.buttonContent
            )

            4 -> {
                // Each of cases 4 to 1 marks its chip selected only when the state equals its own
                // sort key, so at most one of the four is selected. Example: Stars selects case
                // 3's chip, while a value that is no sort key selects none.
                val isStreakSortActive = state.value == GroupSortKey.Streak
                IntervalChip(
                    labelRes = 2131952317,
                    onClick = remember { StateActionRunner(state, 18) },
                    selected = isStreakSortActive
                )
            }

            3 -> {
                val isStarsSortActive = state.value == GroupSortKey.Stars
                IntervalChip(
                    labelRes = 2131953167,
                    onClick = remember { StateActionRunner(state, 17) },
                    selected = isStarsSortActive
                )
            }

            2 -> {
                val isMinutesSortActive = state.value == GroupSortKey.Minutes
                IntervalChip(
                    labelRes = 2131953293,
                    onClick = remember { StateActionRunner(state, 16) },
                    selected = isMinutesSortActive
                )
            }

            1 -> {
                val isNameSortActive = state.value == GroupSortKey.Name
                IntervalChip(
                    labelRes = 2131953158,
                    onClick = remember { StateActionRunner(state, 15) },
                    selected = isNameSortActive
                )
            }

            0 -> {
                val hamburgerIcon = painterResource(2131231088)
                // A null value is allowed here. The icon then falls back to the default tint
                // instead of the theme's secondary colour, and it carries no content description.
                val themeData = state.value as AppThemeData?
                Icon(
                    painter = hamburgerIcon,
                    contentDescription = null,
                    tint = themeData?.secondaryColor ?: X0.w_2.c_2
                )
            }

            else -> FlowRowWithDefaults(
                modifier = Modifier.fillMaxWidth(),
                content = { SettingsPanelContent(state, 9)() }
            )
        }
    }
}
