/*
 * Calls the page script's loadBook with the loan's book path, the stored book info and the salt as
 * quoted string arguments, and discards the result. It then watches the web view's failedToLoadZip
 * stream, skips the first emission and reacts only to the second, which opens the retry dialog.
 */
package com.dorbelia.reader

import com.dorbelia.common.util.AppLogger
import com.dorbelia.core.models.Book
import com.dorbelia.core.views.BBWebView

class LoadBookIntoWebviewCallback(
    val fragment: ReaderFragment,
    val book: Book,
    val salt: String
) : (Boolean) -> Unit {

    override fun invoke(fileLoaded: Boolean) {
        AppLogger.log(fragment.logTag, "failedToLoadZip 1")

        fragment.requireView().findViewById<BBWebView>(R.id.readerWebView).evaluateJavascript("loadBook(\"" +
            "${fragment.prepareBookUtil.bookPath(
                fragment.loan)
            }\", \"" +
            "${fragment.prepareBookUtil.storeBookInfo(
                book)
            }\"" +
            ", \"$salt" +
            "\");", NoOpEvaluateCallback)

        // Show a dialog on the next failedToLoadZip emission
        fragment.subscribeObservable(
            fragment.requireView().findViewById<BBWebView>(R.id.readerWebView).failedToLoadZip.skip(1).take(1),
            onNext = ShowRetryDialogCallback(
                this
            )
        )
    }

}
