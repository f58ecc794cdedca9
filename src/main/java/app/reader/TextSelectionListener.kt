/*
 * Copies each text selection into the view model and, when the selection is non-empty, stores the
 * locator's first text paired with the selection in the reader settings.
 */
package app.reader

import app.ui.compose.updateReaderSettings
import com.colibrio.readingsystem.base.SelectionChangedEngineEventData
import com.colibrio.readingsystem.listener.OnSelectionChangedListener

class TextSelectionListener(
    private val reader: ReaderViewModel
) : OnSelectionChangedListener {

    override fun onSelectionChanged(eventData: SelectionChangedEngineEventData) {
        val selectedText = eventData.selectionText ?: ""
        reader.lastCfi = selectedText
        reader.currentLocator = eventData.locator

        // A cleared or null selection still overwrites lastCfi and currentLocator but leaves the
        // settings unchanged.
        if (reader.lastCfi.isNotEmpty()) {
            val spineItemPositionList = reader.currentLocator?.texts?.firstOrNull() ?: ""
            val cfiRangeSelection = Pair(spineItemPositionList, reader.lastCfi)

            reader.uiState.updateReaderSettings(cfiRangeSelection = cfiRangeSelection)

        }


    }
}
