/*
 * Clears the fragment's open-dialog flag, then cancels the highlight dialog if it has one.
 */
package com.dorbelia.reader

import com.dorbelia.core.models.Highlight
import com.dorbelia.core.views.HighlightDialog

import kotlin.jvm.internal.Ref

class NoteDialogCanceler(
    private val highlightDialog: HighlightDialog,
    private val fragment: ReaderFragment,
    private val highlight: Highlight?,
    private val disposable: Ref.ObjectRef<Any?>,
    private val highlightId: String,
) : () -> Unit {
    override fun invoke() {
        fragment.isDialogOpen = false
        highlightDialog.dialog?.cancel()
    }
}
