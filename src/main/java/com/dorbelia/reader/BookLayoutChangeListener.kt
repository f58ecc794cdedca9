/*
 * Waits for the reader web view's next layout change, then opens the book the same way
 * BookLoadedCallback does for a view that is already laid out. If the start location is non-empty
 * and no action is processing, it loads the book and steps forward pageInSection pages when that
 * is above zero. Otherwise it loads bookmarks first. Either way it then asks the page script for
 * the TOC and spine items.
 */
package com.dorbelia.reader

import android.view.View
import com.dorbelia.core.models.Book
import com.dorbelia.core.views.BBWebView

/**
 * Opens the book once the web view has been laid out
 */
class BookLayoutChangeListener(val loadBookCallback: BookLoadedCallback, val startLocation: String, val book: Book)
    : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this a one-shot listener, so later relayouts do not reload
        // the book.
        view.removeOnLayoutChangeListener(this)
        if (startLocation.isNotEmpty() && !loadBookCallback.fragment.vm.actions.isProcessing()) {
            loadBookCallback.fragment.loadBookToWebview(book)
            if (loadBookCallback.fragment.pageInSection > 0) {
                loadBookCallback.fragment.requireView().findViewById<BBWebView>(R.id.readerWebView).evaluateJs(
                    "goForward(${loadBookCallback.fragment.pageInSection});"
                )
            }
        } else {
            loadBookCallback.fragment.subscribeSingle(
                loadBookCallback.fragment.vm.outputs.loadBookmarks(loadBookCallback.fragment.loan.materialId),
                LayoutLoadErrorCallback(this),
                OpenBookmarkedBookAction(this)
            )

        }

        loadBookCallback.fragment.requireView().findViewById<BBWebView>(R.id.readerWebView).evaluateJs(
            "getToc();",
            TocJsonCallback(this)
        )

        loadBookCallback.fragment.requireView().findViewById<BBWebView>(R.id.readerWebView).evaluateJs(
            "getSpineItemsWithTocItem();",
            SpineJsonCallback(this)
        )

    }

}
