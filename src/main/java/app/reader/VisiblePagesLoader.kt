package app.reader

/**
 * Loads the currently visible pages
 */
internal suspend fun ReaderViewModel.loadVisiblePages() {
    // Filtering works on the pages the reader view reports at the moment of the call.
    val visiblePages = readerView.visiblePages
    filterOverlappingRects(visiblePages)
}
