/*
 * Dims the reader web view and the optional button to half opacity, then asks the view model to
 * return the loan through the fragment's single subscription.
 */
package com.dorbelia.reader

import android.content.DialogInterface
import android.widget.Button

import com.dorbelia.core.views.BBWebView

class FinishBookClickListener(
    private val fragment: ReaderFragment,
    private val button: Button?,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        (fragment.findCachedViewById(Ids.readerWebView) as BBWebView?)?.alpha = 0.5f
        button?.alpha = 0.5f
        // On error the fragment reports it and both views go back to full opacity; on success the
        // reader closes.
        fragment.subscribeSingle(
            fragment.vm.returnLoan(),
            onError = {
                fragment.onErrorHandler(it)

                (fragment.findCachedViewById(Ids.readerWebView) as BBWebView?)?.alpha = 1f
                button?.alpha = 1f
            }, onSuccess = {
                fragment.closeReader()
            },
        )
    }
}
