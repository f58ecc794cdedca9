/*
 * Turns the page by where a click lands across the width: past 0.6 goes forward, below 0.4 goes
 * back, and the middle band, such as 0.5, does nothing.
 */
package app.reader

import com.colibrio.readingsystem.base.MouseEngineEventData

internal class PageTurnOnClick(private val event: MouseEngineEventData, private val viewModel: ReaderViewModel) {

    suspend operator fun invoke() {
        if (event.relativeClientX > 0.6) {
            viewModel.getReaderView().next()
        } else if (event.relativeClientX < 0.4) {
            viewModel.getReaderView().previous()
        }
    }

}
