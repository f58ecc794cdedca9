// Stand-in for Compose ui SoftwareKeyboardController under its relocated obfuscated names (H0_2 the interface, f0_2 the view one: a = hide, b = show).
package app.ui.core

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

interface H0_2 {
    fun hide()
    fun show()
}

/** The keyboard of the window that shows [view]. */
open class f0_2(private val view: () -> View?) : H0_2, q1.f0_2 {
    override fun hide() { a() }
    override fun show() { b() }
    override fun a() {
        val v = view() ?: return
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(v.windowToken, 0)
    }
    fun b() {
        val v = view()?.findFocus() ?: return
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(v, 0)
    }
}
