/*
 * Saves the note dialog's result. When a range is selected, it builds a highlight from the given
 * id, the dialog's current color and the shared note text, and sends it to the view model; either
 * way it disposes the shared subscription and clears the open-dialog flag.
 */
package com.dorbelia.reader

import com.app.base.rx.current
import com.dorbelia.core.models.Highlight
import com.dorbelia.core.views.HighlightDialog

import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

import org.joda.time.Instant

class HighlightNoteSaveAction(
    private val highlightDialog: HighlightDialog,
    private val cfi: String,
    private val note: Ref.ObjectRef<String>,
    private val fragment: ReaderFragment,
    private val highlight: Highlight?,
    private val disposable: Ref.ObjectRef<Any?>,
    private val highlightId: String,
) : () -> Unit {
    override fun invoke() {
        if (cfi.isNotEmpty()) {
            val color = highlightDialog.colorSubject.current
            // A saved highlight keeps its creation date.
            val newHighlight = Highlight(
                id = highlightId,
                cfi = cfi,
                color = color,
                note = note.element,
                createdDate = highlight?.takeIf {
                    // An existing highlight with an empty id counts as new, so it gets the current
                    // instant as its creation date.
                    it.id.isNotEmpty()
                }?.createdDate ?: Instant(),
            )
            fragment.vm.actions.updateHighlight(newHighlight)
        }
        (disposable.element as Disposable).dispose()
        fragment.isDialogOpen = false
    }
}
