package app.stats

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.StatsPeriod

/** The stats screen's selected period, which the interval chips set. */
typealias StatsPeriodState = MutableState<StatsPeriod>
