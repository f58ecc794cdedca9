package com.dorbelia.core.repositories

import io.reactivex.Single

/** Books by isbn (the older generation's BookRepository). */
interface BookDataSource<T> {
    fun getBook(isbn: String): Single<T>
}
