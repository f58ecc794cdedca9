/*
 * When the dialog's current color differs from the highlight's, redraws the stored highlight in
 * the web view; the open-dialog flag is cleared in every case.
 */
package com.dorbelia.reader

import android.webkit.ValueCallback

import com.app.base.rx.current
import com.dorbelia.core.models.Highlight
import com.dorbelia.core.views.BBWebView
import com.dorbelia.core.views.HighlightDialog

class HighlightWebRemover(
    private val highlightDialog: HighlightDialog,
    private val fragment: ReaderFragment,
    private val highlight: Highlight,
) : () -> Unit {
    override fun invoke() {
        if (highlight.color != highlightDialog.colorSubject.current) {
            (fragment.findCachedViewById(Ids.readerWebView) as BBWebView)
                .evaluateJs(
                    "removeHighlight(\"${highlight.cfi}\");",
                    ValueCallback<String> {
                        // Re-adding waits for the removal script's callback, so the old drawing is
                        // gone before the stored highlight is drawn again.
                        fragment.addExistingHighlight(highlight)
                    },
                )
        }
        fragment.isDialogOpen = false
    }
}
