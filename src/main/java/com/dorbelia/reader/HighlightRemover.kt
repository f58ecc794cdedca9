/*
 * Removes a highlight through the fragment, then dismisses the dialog and clears the open-dialog
 * flag.
 */
package com.dorbelia.reader

import com.dorbelia.core.models.Highlight
import com.dorbelia.core.views.BBWebView
import com.dorbelia.core.views.HighlightDialog

class HighlightRemover(
    private val highlightDialog: HighlightDialog,
    private val fragment: ReaderFragment,
    private val highlight: Highlight,
) : (Highlight) -> Unit {
    override fun invoke(p1: Highlight) {
        // An empty id marks an unsaved highlight, so the list is searched for the entry whose cfi
        // equals the web view's selected range; if none matches, nothing is removed but the dialog
        // still closes.
        if (highlight.id.length <= 0) {
            // Unsaved highlight: look it up by the currently selected range.
            val local =
                fragment.highlights
                    .find {
                        it.cfi ==
                            (fragment.findCachedViewById(Ids.readerWebView) as BBWebView)
                                .selectedCfiRange
                                .value
                    }
            local?.let {
                fragment.removeHighlightOnUi(it)
            }
        } else {
            fragment.removeHighlightOnUi(highlight)
        }
        highlightDialog.dialog?.dismiss()
        fragment.isDialogOpen = false
    }
}
