// Stand-in for compose-foundation's InputMethodManagerImpl (internal) under the renamed name app.view.ValueMapper: the view and its input method manager.
package app.view

import android.view.View
import android.view.inputmethod.InputMethodManager

interface ValueMapper {
    val view: View

    /** The view's input method manager. */
    fun currentSession(): InputMethodManager
}
