package app.ui.stats

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.StatsPeriod

/** The stats screen's chosen period. */
class StatsScreenState(val state: MutableState<StatsPeriod>)
