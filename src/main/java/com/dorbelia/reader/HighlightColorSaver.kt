package com.dorbelia.reader

import com.dorbelia.core.extensions.currentValue
import com.dorbelia.core.models.Highlight
import com.dorbelia.core.views.HighlightDialog

class HighlightColorSaver(
    private val highlightDialog: HighlightDialog,
    private val fragment: ReaderFragment,
    private val highlight: Highlight,
) : (Highlight) -> Unit {
    override fun invoke(p1: Highlight) {
        // The update is sent only when the color differs; the dialog is dismissed and the flag
        // cleared either way.
        if (highlight.color !== highlightDialog.colorSubject.r0()) {
            fragment.readerViewModel.actions.updateHighlight(
                highlight.newColor(
                    highlightDialog.colorSubject.currentValue(),
                ),
            )
        }
        highlightDialog.d()?.dismiss()
        fragment.dialogOpen = false
    }
}
