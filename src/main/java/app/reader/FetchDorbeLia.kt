/*
 * Builds the view model's dorbeLia list of BookBite entries. Starting from the reader locator's
 * timeline position, it samples up to 25 locators ahead and pairs each with a one-based page
 * number and a timeline position. If any bite lies at or after the current page, it then fetches
 * the timeline range of the reader view's current reading position and passes that range to
 * updateAudioBookStart.
 */
package app.reader

import android.util.Log
import app.reader.locator.ReaderLocator
import com.dorbelia.core.models.BookBite
import com.colibrio.readingsystem.base.PageProgressionTimeline

internal class FetchDorbeLia(
    private val viewModel: ReaderViewModel,
    private val locator: ReaderLocator,
    private val timeline: PageProgressionTimeline,
) {
    suspend operator fun invoke() {

        // If fetching the range returns an error, the call ends early and dorbeLia is left
        // unchanged.
        val locatorPostionRes = viewModel.contentTimeline?.fetchTimelineRange(locator)
        if (locatorPostionRes != null){
            locatorPostionRes.errorOrNull()
                ?.let {

                    return
                }
        }
        val locatorPostion = locatorPostionRes?.dataOrNull()?.start


        val listLocators = mutableListOf<ReaderLocator>()
        val maxPositions = viewModel.contentTimeline?.length

        if (maxPositions != null && locatorPostion != null) {
            var currentPosition = locatorPostion
            // At most 25 steps ahead, stopping once the end of the timeline is reached
            for ( i in 0 until 25) {
                if (currentPosition >= maxPositions) break
                // The step size is 7 times readingVelocity converted to Int, so a velocity of 2
                // advances 14 positions per step, and 25 steps reach at most 350 positions. The
                // step is taken before fetching, so the start position itself is never sampled.
                currentPosition += 7 * viewModel.readingPreferences.readingVelocity.toInt()
                viewModel.contentTimeline?.fetchLocator(currentPosition)?.dataOrNull()
                    ?.let { listLocators.add(it) }
            }
        }

        val dorbeLia = listLocators.map {

            val resPage = timeline.fetchPositionFromLocator(it)
            val resTime = viewModel.contentTimeline?.fetchTimelinePosition(it)

            resPage.errorOrNull()
                ?.let { Log.d(viewModel.tag,"fetchDorbeLia fetchPositionFromLocator error $it") }

            resTime?.errorOrNull()
                ?.let { Log.d(viewModel.tag,"fetchDorbeLia fetchTimelinePosition error $it") }

            // When a lookup fails, page and time fall back to 0, so a bite is still produced for
            // every sampled locator.
            BookBite((resPage.dataOrNull()?.let { pageProgressionTimelinePosition -> pageProgressionTimelinePosition.pageIndex + 1 } ?: 0), resTime?.dataOrNull() ?: 0)
        }
        viewModel.dorbeLia = dorbeLia

        val filterBites =
            viewModel.dorbeLia.filter { it.page >= (viewModel.uiState.value?.currentPage ?: 0) }

        if (filterBites.isEmpty()) return

        val positionBeforeBookAudioLoad = viewModel.getReaderView().readingPosition ?: return

        val res = viewModel.contentTimeline?.fetchTimelineRange(positionBeforeBookAudioLoad)

        res?.errorOrNull()?.let{
            Log.d(viewModel.tag,"fetchDorbeLia fetchTimelineRange error $it")
        }


        if (res != null && res.dataOrNull() != null){
            viewModel.updateAudioBookStart(positionBeforeBookAudioLoad,res.dataOrNull()!!)
        }

    }
}
