package app.groups.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.group.GroupViewModel
import app.groups.data.StateHolder
import app.ui.GroupStatsSection
import app.ui.bookSections
import app.ui.individualStats
import app.ui.showIntervalLabel
import app.ui.showReadingTime
import app.ui.showStatCounters
import app.ui.showStatsForInterval
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.RtdbGroupStatsPerson
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ColorTokens

/**
 * The rows of the stats dashboard (the lazy column's content): the community interval's label and
 * day stats, the picked period's reading time with its interval options, the totals, the group's
 * ranking, and the user's current and finished books. [selectedTab], [chartType], [eventSource],
 * [rowState], [isOwner], [onEditClick] and [readingStreak] are held for the dashboard's other parts.
 */
class StatsListContent(
    val person: RtdbGroupStatsPerson?,
    val readingStreak: State<*>,
    val isOwner: Boolean,
    val scope: CoroutineScope,
    val store: B0.f0_2,
    val toggleBottomMenu: (Boolean) -> Unit,
    val settings: State<*>,
    val intervalLabel: State<*>,
    val intervalStats: State<*>,
    val uid: String,
    val listState: p0.v_2,
    val groupStats: State<*>,
    val viewModel: GroupViewModel,
    val onMaterialClick: (String) -> Unit,
    val onEvmeRiaClick: (String) -> Unit,
    val historyBooks: State<*>,
    val checkouts: State<*>,
    val ebookProgress: State<*>,
    val audioProgress: State<*>,
    val selectedTab: MutableIntState,
    val chartType: State<*>,
    val eventSource: StateHolder,
    val periodSource: StateHolder,
    val intervalOptions: List<Any?>,
    val rowState: p0.v_2,
    val onEditClick: (String) -> Unit,
    val periodStats: State<*>,
    val overallStat: State<*>,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        val color = Color(ColorTokens.indicatorColor)
        list.item {
            showIntervalLabel(true, color, intervalLabel.value as String)
            showStatsForInterval(intervalStats.value as List<Stat>, (settings.value as CommunitySettings).interval)
        }
        list.item {
            val period = periodSource.period.value
            Row {
                for (option in intervalOptions) {
                    TextButton(onClick = { viewModel.statsPeriodSubject.p(StatsPeriod(option as StatIntervalOption)) }) {
                        Text(if (option == period.type) "✓ ${(option as StatIntervalOption).value}" else (option as StatIntervalOption).value)
                    }
                }
            }
            showReadingTime(false, periodStats.value as List<Stat>, overallStat.value as Stat?, period)
            showStatCounters(color, overallStat.value as Stat?)
        }
        val stats = groupStats.value as GroupStats?
        if (stats != null) {
            list.item {
                // A tap on the total opens the period sheet, with the bottom menu hidden.
                GroupStatsSection(stats, stats.individualStats, uid, onClick = {
                    toggleBottomMenu(false)
                    this@StatsListContent.scope.launch { store.a.expand() }
                })
            }
        }
        list.item {
            bookSections(
                viewModel::largeCoverUrl, onMaterialClick, onEvmeRiaClick, historyBooks.value as List<Any>,
                checkouts.value as List<Any>, ebookProgress.value as List<Any>, audioProgress.value as List<Any>,
            )
        }
    }
}
