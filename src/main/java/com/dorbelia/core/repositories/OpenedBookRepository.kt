package com.dorbelia.core.repositories

import com.dorbelia.core.models.OpenedBook
import io.reactivex.Observable

/** The books the signed-in user opened (the older generation's OpenedBooksRepository). */
interface OpenedBookRepository {
    fun remove(openedBook: OpenedBook)
    fun save(openedBook: OpenedBook)
    fun observeOpenedBooks(): Observable<List<OpenedBook>>
}
