package app.booksearch.ui

import com.dorbelia.core.models.EvmeRiaSearchResult

/** A paper-book search's answer: the book found (null: none), else the error to show (title and message string ids). */
class SearchResult(@JvmField val book: EvmeRiaSearchResult?, @JvmField val error: Pair<Int, Int>?)
