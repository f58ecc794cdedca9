// Stand-in for Compose ui focus modifiers under their real names and a_2: the requester and the focus callback go into the node.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

fun Modifier.focusRequester(focusRequester: FocusRequester): Q0.p_2 =
    element("focusRequester") { it.props["focusRequester"] = focusRequester }
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Q0.p_2 =
    element("onFocusChanged") { it.props["onFocusChanged"] = onFocusChanged }

object a_2 {
    /** focusRequester(modifier, requester) */
    @JvmStatic fun b(m: Modifier?, focusRequester: FocusRequester): Q0.p_2 = (m ?: Modifier).focusRequester(focusRequester) as Q0.p_2
    /** onFocusChanged(modifier, callback) */
    @JvmStatic fun c(m: Modifier?, onFocusChanged: Function1<FocusState, *>): Q0.p_2 =
        (m ?: Modifier).onFocusChanged { onFocusChanged(it) } as Q0.p_2
}
