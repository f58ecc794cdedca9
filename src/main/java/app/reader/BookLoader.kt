package app.reader

import com.colibrio.readingsystem.base.ReadingSystemEngine
import app.ui.screens.LambdaDispatcher
import app.dorbelia.prefs.AppLogger

/**
 * Load new book
 */
internal suspend fun ReaderViewModel.loadBook(engine: ReadingSystemEngine) {
  val loadCallback = LambdaDispatcher(engine, this, 10)
  // The flag makes loading run once per view model, and later calls return without reloading.
  if (!loaded) {
    loaded = true
    // Restore the last visible position, falling back to the saved progress
    location = navigationState.value?.locatorData?.texts?.firstOrNull()
      ?: ebookProgress?.cfi ?: location
    // An empty path is only logged, and the reader is not initialised.
    if (fileUri.isEmpty()) {
      AppLogger.log(TAG, "Book path is empty")
    } else {
      initReader { loadCallback(it) }
    }
  }
}
