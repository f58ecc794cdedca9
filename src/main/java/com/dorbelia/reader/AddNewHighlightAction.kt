package com.dorbelia.reader

import android.view.WindowManager
import app.shared.common.extensions.current
import com.dorbelia.core.models.Highlight
import com.dorbelia.core.views.BBWebView
import com.dorbelia.core.views.HighlightDialog

class AddNewHighlightAction(
  private val fragment: ReaderFragment
): Function1<String, Unit> {

  override fun invoke(newCfiRange: String) {
    // Only one highlight dialog at a time; a second request is dropped.
    if (fragment.isDialogOpenStatic) return

    fragment.setDialogOpenStatic(true)
    val highlightDialog = HighlightDialog(
      fragment.requireActivity(), colorValue = null, deletable = false)
    highlightDialog.showColorPicker()
    // Draws a preview highlight in the dialog's starting color before the dialog appears.
    fragment.requireView().findViewById<BBWebView>(R.id.webview1)
      .evaluateJs(String.format("addHighlight(\"\", \"%s\", \"%s\");", newCfiRange, highlightDialog.colorSubject.value))
    // Removing before re-adding keeps a single preview mark for this range.
    fragment.subscribeTo(highlightDialog.colorSubject) { color ->
      fragment.requireView().findViewById<BBWebView>(R.id.webview1)
        .evaluateJs("removeHighlight(\"$newCfiRange\");")
      fragment.requireView().findViewById<BBWebView>(R.id.webview1)
        .evaluateJs(String.format("addHighlight(\"\", \"%s\", \"%s\");", newCfiRange, color))
    }
    // Saves the highlight in the color chosen when OK is pressed, then clears the open flag.
    highlightDialog.setColorOkListener {
      fragment.readerViewModel.actions
        .updateHighlight(
          Highlight(
            "", newCfiRange, highlightDialog.colorSubject.current))
      highlightDialog.dialogOrNull?.dismiss()
      fragment.setDialogOpenStatic(false)
    }
    // Delete clears the flag and erases the preview without saving anything.
    highlightDialog.setDeleteListener {
      fragment.setDialogOpenStatic(false)
      fragment.requireView().findViewById<BBWebView>(R.id.webview1)
        .evaluateJs("removeHighlight(\"$newCfiRange\");")
    }
    val dialog = highlightDialog.dialog
    // No dimming, so the page and its preview stay visible while picking.
    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    dialog.show()
    fragment.requireView().findViewById<BBWebView>(R.id.webview1)
      .selectedCfiRange.accept("")
  }
}
