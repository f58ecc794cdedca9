package com.dorbelia.core.repositories

import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.utils.Optional
import io.reactivex.Observable
import io.reactivex.Single

/** The signed-in user's text bookmarks, one per isbn (the older generation's BookmarkRepository). */
interface BookmarkDataSource {
    fun getBookmark(isbn: String): Single<Optional<Bookmark>>
    fun deleteBookmark(isbn: String)
    fun saveBookmark(bookmark: Bookmark)
    fun observeBookmark(isbn: String): Observable<Optional<Bookmark>>
    fun observeBookmarks(): Observable<List<Bookmark>>
}
