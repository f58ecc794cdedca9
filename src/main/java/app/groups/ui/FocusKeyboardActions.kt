/*
 * Keyboard-action callback that casts focusManager and calls its d with 1 when actionIndex is 0,
 * and with 6 for any other index.
 */
package app.groups.ui

class FocusKeyboardActions(val focusManager: V0.h_2, val actionIndex: Int) : (w0.Y_2) -> Unit {

    override fun invoke(keyboardActionScope: w0.Y_2) {
        when (actionIndex) {
            0 -> (focusManager as androidx.compose.ui.focus.b_2).d(1)
            else -> (focusManager as androidx.compose.ui.focus.b_2).d(6)
        }
    }
}
