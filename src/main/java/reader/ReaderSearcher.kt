package reader

import app.reader.ReaderSearchController
import com.colibrio.readingsystem.base.SearchResultItem
import com.colibrio.readingsystem.base.TextSearchQueryOptions
import com.colibrio.readingsystem.search.SearchResultItemIterator
import com.colibrio.readingsystem.search.TextDocumentSearchQuery

/** The reader search sheet's access to the book's text search, through [controller]. */
class ReaderSearcher(val controller: ReaderSearchController) {
    /** A new result iterator for [query] over the whole publication. */
    fun iterator(query: String): SearchResultItemIterator =
        (controller.search.createTextQuery(query, TextSearchQueryOptions()) as TextDocumentSearchQuery).createIterator()

    /** The next [pageSize] results of [iterator], each with the contents entries it falls in; null when none. */
    suspend fun search(iterator: SearchResultItemIterator?, pageSize: Int): Map<SearchResultItem, List<String>>? =
        controller.mapResultsToTexts(iterator, pageSize)

    /** Marks [results] in the reader view; with [fadeToEmpty] the marks fade out again. */
    suspend fun highlight(results: List<*>, fadeToEmpty: Boolean) =
        controller.highlightSearchResults(results.filterIsInstance<SearchResultItem>(), fadeToEmpty)
}
