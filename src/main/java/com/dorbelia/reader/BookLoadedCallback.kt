/*
 * Opens a loaded book in the reader web view, starting from the "location" string in the fragment
 * arguments or, failing that, fragment.location. If the web view is not yet laid out, the work
 * passes to a BookLayoutChangeListener and nothing else happens now. Otherwise the book is loaded
 * directly or after a bookmark lookup, and then the TOC and spine are requested from the page
 * script.
 */
package com.dorbelia.reader

import androidx.core.view.ViewCompat
import com.dorbelia.core.models.Book
import com.dorbelia.core.views.BBWebView

/**
 * Callback for handling a loaded book. It opens the book in the reader web view and requests the
 * table of contents and spine items from it.
 */
class BookLoadedCallback(val fragment: ReaderFragment) : (Book) -> Unit {

    override fun invoke(book: Book) {

        val args = fragment.arguments

        val location = args?.getString("location") ?:
            fragment.location

        // Without a fragment view there is nothing to load into, so the call is dropped and no
        // listener is attached.
        val webView = fragment.view?.findViewById<BBWebView>(R.id.readerWebView) ?: return

        // Only load the book once the web view has been laid out.
        if (!ViewCompat.isLaidOut(webView) || webView.isLayoutRequested) {
            webView.addOnLayoutChangeListener(
                BookLayoutChangeListener(
                    this,
                    location,
                    book
                )
            )
            // Returning here keeps the TOC and spine requests below from being sent twice, since
            // the layout listener sends them itself.
            return
        } else if (location.isNotEmpty() && !fragment.vm.actions.isProcessing()) {
            fragment.loadBookToWebview(book)
            if (fragment.pageInSection > 0) {
                fragment.requireView().findViewById<BBWebView>(R.id.readerWebView).evaluateJs(
                    "goForward(${fragment.pageInSection});"
                )
            }
        } else {
            fragment.subscribeSingle(
                fragment.vm.outputs.loadBookmarks(fragment.loan.materialId),
                LoadBookErrorCallback(
                    this,
                    location,
                    book
                ),
                BookmarkLoadedCallback(
                    this,
                    location,
                    book
                )
            )

        }

        webView.evaluateJs(
            "getToc();",
            TocCallback(
                this,
                location,
                book
            )
        )

        webView.evaluateJs(
            "getSpineItemsWithTocItem();",
            SpineCallback(
                this,
                location,
                book
            )
        )

    }
}
