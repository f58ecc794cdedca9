package com.dorbelia.reader

import com.dorbelia.common.util.AppLogger

/**
 * Logs the error and loads the book at its default location
 */
class LayoutLoadErrorCallback(val layoutListener: BookLayoutChangeListener)
    : (Throwable) -> Unit {

    /**
     * A failed bookmark lookup still opens the book, at its default location. A null message is
     * logged as empty.
     */
    override fun invoke(it: Throwable) {

        AppLogger.log(layoutListener.loadBookCallback.fragment.logTag, it.message ?: "")

        layoutListener.loadBookCallback.fragment.loadBookToWebview(
            layoutListener.book
        )

    }

}
