/*
 * Removes a highlight from the reader, then dismisses the dialog and clears the open-dialog flag.
 * A highlight with a non-empty id is removed directly. Otherwise the fragment's list is searched,
 * and a match is removed through the fragment.
 */
package com.dorbelia.reader

import com.dorbelia.core.models.Highlight
import com.dorbelia.core.views.BBWebView
import com.dorbelia.core.views.HighlightDialog

import kotlin.jvm.internal.Ref

class HighlightNoteSaver(
    private val highlightDialog: HighlightDialog,
    private val cfi: String,
    private val fragment: ReaderFragment,
    private val highlight: Highlight?,
    private val disposable: Ref.ObjectRef<Any?>,
    private val highlightId: String,
) : (Highlight) -> Unit {
    override fun invoke(p1: Highlight) {
        if (highlight == null || highlight.id.length <= 0) {
            // Match by id when one is known, otherwise by the selected range.
            val localHighlight =
                fragment.highlights
                    .find {
                        // With highlightId "h1" the entry whose id is "h1" is taken; with an empty
                        // highlightId, the entry whose cfi equals the web view's selected range is
                        // taken.
                        if (highlightId.isNotEmpty()) {
                            highlightId == it.id
                        } else {
                            it.cfi ==
                                (fragment.findCachedViewById(Ids.readerWebView) as BBWebView)
                                    .selectedCfiRange
                                    .value
                        }
                    }
            if (localHighlight != null) {
                fragment.requireActivity().runOnUiThread {
                    fragment.removeHighlightOnUi(localHighlight)
                }
            } else {
                // No match in the list, so only the drawing at this cfi range is erased from the
                // web view.
                fragment.requireActivity().runOnUiThread {
                    (fragment.findCachedViewById(Ids.readerWebView) as BBWebView)
                        .evaluateJs("removeHighlight(\"$cfi\");")
                }
            }
        } else {
            fragment.removeHighlightOnUi(highlight)
        }
        highlightDialog.dialog?.dismiss()
        fragment.isDialogOpen = false
    }
}
