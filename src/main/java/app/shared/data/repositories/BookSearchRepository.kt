package app.shared.data.repositories

import io.reactivex.Observable

/** A book's search index (chapter href to title) and the search in it, as the older readers' view models call it. */
interface BookSearchRepository {
    fun getSearchIndex(isbn: String): Observable<Map<String, String>>
    fun loadSearchIndexEntry(isbn: String, id: String)
    fun search(isbn: String, query: String, wholeIndex: Boolean)
}
