package audiostats

import com.dorbelia.core.models.AudiobookStatEntry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Suspend block that sends one audiobook stat entry through the view model's stats repository. */
class SaveStatEntry(
    private val viewModel: AudiobookStatsViewModel,
    private val entry: AudiobookStatEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.statsRepository.sendAudiobookStat(entry)
    }
}
