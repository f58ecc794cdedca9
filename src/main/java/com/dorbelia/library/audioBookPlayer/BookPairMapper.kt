/*
 * RxJava map function that pairs each emitted Book with the fixed key given at construction.
 */
package com.dorbelia.library.audioBookPlayer

import com.dorbelia.core.models.Book
import io.reactivex.functions.Function

class BookPairMapper(private val key: String) : Function<Book, Pair<String, Book>> {
    override fun apply(book: Book): Pair<String, Book> {
        return Pair(key, book)
    }
}
