/*
 * Forwards player duration changes to onDurationChanged after debouncing, so a burst of quick
 * changes delivers only its last value.
 */
package app.reader

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

internal class ObserveSettingsFlow(private val viewModel: AudioBookPlayer) {
    @OptIn(FlowPreview::class)
    suspend operator fun invoke() {
        viewModel.durationFlow
            .debounce(DURATION_DEBOUNCE_MILLIS)
            .collect { viewModel.onDurationChanged(it) }
    }
}
