/*
 * Keeps the view model in step with the reading system's page-progression timeline. A
 * recalculation start marks the view model initialized, stamps lastUpdated once per run via
 * firstLoad, and reports the progress percentage with page numbers zeroed. When recalculation
 * finishes, it stores the new timeline, re-arms firstLoad, and may launch ProgressRestoreCoroutine
 * to return to the saved bookmark. Visible-range changes only refresh the timeline data.
 */
package app.reader

import androidx.lifecycle.viewModelScope
import com.colibrio.readingsystem.base.PageProgressionTimeline
import com.colibrio.readingsystem.listener.OnPageProgressionTimelineEventListener
import kotlinx.coroutines.launch
import org.joda.time.Instant
import state.updateReaderSettings

class TimelineListener(
    val viewModel: ReaderViewModel
) : OnPageProgressionTimelineEventListener {
    /**
     * Handles "onPageProgressionTimelineRecalculated"
     */
    override fun onPageProgressionTimelineRecalculated(timeline: PageProgressionTimeline) {
        // Update app internal timeline state.
        viewModel.updateTimelineData(timeline)

        // This re-arms the next recalculation start to record a fresh lastUpdated.
        viewModel.firstLoad = true

        // Seconds elapsed since the recalculation started
        viewModel.lastUpdated?.let { val elapsedSeconds = (Instant().millis - it.millis) / 1000 }

        // Restore ebookProgress marker
        if (viewModel.items.isEmpty() || viewModel.initialized) {
            viewModel.publication?.defaultLocatorUrl?.let { defaultLocatorUrl ->
                val cfi = viewModel.ebookProgress?.startTodayBookmark?.cfi
                if (cfi == null) {
                    // Because let is inline, this return leaves the whole listener method, not
                    // just the lambda.
                    return
                }

                val readerLocator = m7.a_2(defaultLocatorUrl, listOf(cfi))
                if (viewModel.ebookProgress == null) {
                    return
                }

                if (viewModel.contentTimeline == null) {
                    return
                }

                // Clearing the flag stops a further completion from restoring again until another
                // recalculation starts, unless items is empty.
                viewModel.initialized = false
                viewModel.viewModelScope.launch {
                    ProgressRestoreCoroutine(viewModel, readerLocator, timeline).run()
                }
            }
        }
    }

    /**
     * Handles "onPageProgressionTimelineRecalculating"
     */
    override fun onPageProgressionTimelineRecalculating(percentage: Double) {
        // This makes the next completed recalculation eligible to restore the bookmark position.
        viewModel.initialized = true
        if (viewModel.firstLoad) {
            viewModel.firstLoad = false
            viewModel.lastUpdated = Instant()
        }
        updateReaderSettings(viewModel.uiState, currentPage = 0, pageCount = 0, percentage = percentage)
    }

    /**
     * Handles "onPageProgressionTimelineVisibleRangeChanged".
     */
    override fun onPageProgressionTimelineVisibleRangeChanged(timeline: PageProgressionTimeline) {
        viewModel.updateTimelineData(timeline)
    }
}
