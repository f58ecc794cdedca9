package app.reader

import com.colibrio.readingsystem.base.PageProgressionTimeline

/** Once the pages are counted, returns the reader to where the saved progress left off. */
class ProgressRestoreCoroutine(
    private val viewModel: ReaderViewModel,
    private val locator: m7.a_2,
    private val timeline: PageProgressionTimeline,
) {
    suspend fun run() {
        viewModel.getReaderView().goTo(locator)
        viewModel.updateTimelineData(timeline)
    }
}
