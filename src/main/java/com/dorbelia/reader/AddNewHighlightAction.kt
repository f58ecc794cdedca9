/*
 * Takes a newly selected text range, draws a provisional highlight for it in the web view and
 * opens a colour-picker dialog. Each colour change redraws that highlight. Confirming saves a
 * Highlight through the view model, and deleting removes the drawn highlight. The fragment's
 * isDialogOpen flag is state shared with the fragment: it blocks a second dialog until confirm or
 * delete clears it.
 */
package com.dorbelia.reader

import android.view.WindowManager
import com.app.base.rx.current
import com.dorbelia.core.models.Highlight
import com.dorbelia.core.views.BBWebView
import com.dorbelia.core.views.HighlightDialog

class AddNewHighlightAction(
  private val fragment: ReaderFragment
): Function1<String, Unit> {

  override fun invoke(newCfiRange: String) {
    // Re-entry guard: a selection made while a dialog is already up is ignored.
    if (fragment.isDialogOpen) return

    fragment.isDialogOpen = true
    val highlightDialog = HighlightDialog(
      fragment.requireActivity(), highlights = null, hasNote = false)
    highlightDialog.showColorPicker()
    fragment.requireView().findViewById<BBWebView>(R.id.webview1)
      .evaluateJs(String.format("addHighlight(\"\", \"%s\", \"%s\");", newCfiRange, highlightDialog.colorSubject.value))
    fragment.subscribeObservable(highlightDialog.colorSubject) { color ->
      fragment.requireView().findViewById<BBWebView>(R.id.webview1)
        .evaluateJs("removeHighlight(\"$newCfiRange\");")
      fragment.requireView().findViewById<BBWebView>(R.id.webview1)
        .evaluateJs(String.format("addHighlight(\"\", \"%s\", \"%s\");", newCfiRange, color))
    }
    highlightDialog.colorOkClickListener {
      fragment.vm.actions
        .updateHighlight(
          Highlight(
            "", newCfiRange, highlightDialog.colorSubject.current))
      highlightDialog.dialog?.dismiss()
      fragment.isDialogOpen = false
    }
    highlightDialog.setDeleteListener {
      fragment.isDialogOpen = false
      fragment.requireView().findViewById<BBWebView>(R.id.webview1)
        .evaluateJs("removeHighlight(\"$newCfiRange\");")
    }
    val dialog = highlightDialog.create()
    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    dialog.show()
    // Once the dialog is showing, the web view's selected range is reset to an empty string.
    fragment.requireView().findViewById<BBWebView>(R.id.webview1)
      .selectedCfiRange.onNext("")
  }
}
