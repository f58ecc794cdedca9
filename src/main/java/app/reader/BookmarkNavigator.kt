/*
 * Opens a bookmark by decrypting it and placing the resulting locator, wrapped in Optional, into
 * the reader settings UI state.
 */
package app.reader

import com.dorbelia.core.models.BookmarkV2
import app.dorbelia.prefs.Optional
import app.ui.compose.updateReaderSettings

internal suspend fun ReaderViewModel.navigateToBookmark(
  bookmark: BookmarkV2
) {
  _uiState.updateReaderSettings(
    bookmarkLocator = Optional(decryptBookmark(bookmark))
  )
}
