package audiostats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.StatsRepository

/** Sends the listening stats of an audiobook session (MultiActionLambda3 kind 7) on its own scope. */
class AudiobookStatsViewModel(val statsRepository: StatsRepository) : ViewModel() {
    val scope get() = viewModelScope
}
