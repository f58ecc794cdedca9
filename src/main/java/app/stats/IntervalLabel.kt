package app.stats

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.StatIntervalOption

/** The name of a stats period option, as the statistics screens show it (the labels of UiHelpers.statIntervalLabel). */
@Composable
fun intervalLabel(option: StatIntervalOption): String = stringResource(
    when (option) {
        StatIntervalOption.Day -> 2131951730
        StatIntervalOption.Week -> 2131953242
        StatIntervalOption.Month -> 2131953235
        StatIntervalOption.SchoolYear -> 2131953216
        StatIntervalOption.Custom -> 2131952219
    }
)
