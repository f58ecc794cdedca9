/*
 * Refreshes word counts from the visible content rects, then sends the navigation state and
 * characters read, or -1 when unknown, to the display options.
 */
package app.reader

import app.player.ui.BookUiUtils

internal suspend fun ReaderViewModel.loadReadingPosition() {
  _uiState.value?.visibleContentRects?.also { updateWordCounts(it) }
  val data = _navigationState
  val wordStats = fetchWordCount(readerView.visibleRange)
  BookUiUtils.updateDisplayOptions(
    data,
    readChars = wordStats.first ?: -1
  )
}
