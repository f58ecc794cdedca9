// The restart lambda of app.ui.composables.SearchBar (a lazy horizontal grid), under the name R8 gave it.
package q0

import app.ui.composables.SearchBar

/** Recomposes SearchBar. */
class g_2(
    private val rows: c, private val modifier: Q0.p_2?, private val state: y_2?, private val contentPadding: o0.g0_2?,
    private val reverseLayout: Boolean, private val horizontalArrangement: o0.i_2?, private val verticalArrangement: o0.g_2?,
    private val flingBehavior: l0.r0_2?, private val userScrollEnabled: Boolean, private val content: (Any?) -> Unit,
    private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SearchBar(rows, modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalArrangement,
            flingBehavior, userScrollEnabled, content, composer as D0.o, changed or 1, defaults)
        return Unit
    }
}
