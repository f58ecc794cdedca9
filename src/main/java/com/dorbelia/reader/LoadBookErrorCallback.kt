package com.dorbelia.reader

import com.dorbelia.common.util.AppLogger
import com.dorbelia.core.models.Book

/**
 * Logs the error and loads the book at its default location
 */
class LoadBookErrorCallback(
    val loadBookCallback: BookLoadedCallback,
    val startLocation: String,
    val book: Book
) : (Throwable) -> Unit {

    /**
     * A failed bookmark lookup still opens the book, at its default location. A null message is
     * logged as empty.
     */
    override fun invoke(it: Throwable) {

        AppLogger.log(loadBookCallback.fragment.logTag, it.message ?: "")

        loadBookCallback.fragment.loadBookToWebview(
            book
        )

    }

}
