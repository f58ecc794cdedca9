package app.groups.data

import androidx.compose.runtime.State
import com.dorbelia.core.models.StatsPeriod

/** The stats period the group's stats show, as composition state (the view model's period subject, collected). */
class StateHolder(val period: State<StatsPeriod>)
