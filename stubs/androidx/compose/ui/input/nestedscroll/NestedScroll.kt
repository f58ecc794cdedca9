// Stand-in for Compose ui nestedScroll under a_2: the connection is kept on the node (the views scroll on their own).
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object a_2 {
    /** nestedScroll(modifier, connection, dispatcher, defaults) */
    @JvmStatic fun a(m: Modifier?, connection: Any, dispatcher: Any?, defaults: Int = 0): Q0.p_2 =
        (m ?: Modifier).element("nestedScroll") { it.props["nestedScroll"] = connection }
}
