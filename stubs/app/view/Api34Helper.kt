// Stand-in for compose-foundation's Api34StartStylusHandwriting (internal) under the renamed name app.view.Api34Helper.
package app.view

import android.view.View
import android.view.inputmethod.InputMethodManager

object Api34Helper {
    /** Starts stylus handwriting in [view] (API 34 and above). */
    @JvmStatic
    fun update(imm: InputMethodManager, view: View) = imm.startStylusHandwriting(view)
}
