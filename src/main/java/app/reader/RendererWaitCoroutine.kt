/*
 * Polls every 50 ms until the reader view has renderers. It then chooses one by the multi-column
 * setting, which counts as true when unset, and refreshes the view.
 */
package app.reader

import com.dorbelia.core.models.ReaderSettingsV2
import kotlinx.coroutines.delay

class RendererWaitCoroutine(
    private val viewModel: ReaderViewModel
) {
    suspend fun run() {
        while (viewModel.readerView().renderers.isEmpty()) {
            delay(50)
        }
        viewModel.chooseRenderer((viewModel.settingsState.value as ReaderSettingsV2?)?.isMultiColumnEnabled ?: true)

        viewModel.readerView().refresh()
    }
}
