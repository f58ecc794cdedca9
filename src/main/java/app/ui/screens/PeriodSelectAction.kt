package app.ui.screens

import app.ui.stats.StatsScreenState
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod

/** The stats period selector's choice: the chosen interval becomes the screen's period (kind 1). */
class PeriodSelectAction(private val stats: StatsScreenState, private val kind: Int) : (StatIntervalOption) -> Unit {
    override fun invoke(option: StatIntervalOption) {
        stats.state.value = StatsPeriod(interval = option)
    }
}
