/*
 * When invoked, saves the stored highlight with the dialog's chosen color if that differs, then
 * dismisses the dialog and clears the open-dialog flag.
 */
package com.dorbelia.reader

import com.app.base.rx.current
import com.dorbelia.core.models.Highlight
import com.dorbelia.core.views.HighlightDialog

class HighlightColorSaver(
    private val highlightDialog: HighlightDialog,
    private val fragment: ReaderFragment,
    private val highlight: Highlight,
) : (Highlight) -> Unit {
    override fun invoke(p1: Highlight) {
        // The argument is ignored; the highlight given at construction is the one updated.
        if (highlight.color != highlightDialog.colorSubject.value) {
            fragment.vm.actions.updateHighlight(
                highlight.copy(color = 
                    highlightDialog.colorSubject.current,
                ),
            )
        }
        highlightDialog.dialog?.dismiss()
        fragment.isDialogOpen = false
    }
}
