package app.reader

import app.reader.locator.ReaderLocator

/**
 * Every field is nullable and may be missing on its own.
 */
data class PageStatsData(
        val locatorData: ReaderLocator?,
        val wordCount: Int?,
        val sectionIndex: Int?,
        val pageCount: Int?
) {
    /** The navigation item (section) the page lies in, as bookmarks record it. */
    val navigationItemId: Int? get() = sectionIndex
}
