// Stand-in for Compose ui focus under its real names (one class each with V0); b_2 is the FocusOwner face (d = moveFocus).
package androidx.compose.ui.focus

typealias FocusRequester = V0.q_2
typealias FocusManager = V0.h_2
typealias FocusDirection = V0.b_2
typealias FocusState = V0.u_2

/** FocusOwner under its obfuscated name: d(direction) moves focus. */
interface b_2 {
    fun d(direction: Int): Boolean
    /** clearFocus(force, refreshFocusEvents) with the focus leaving in [direction]. */
    fun a(direction: Int, force: Boolean, refreshFocusEvents: Boolean): Boolean
}
