// Stand-in for Compose foundation interaction under its obfuscated names (MutableInteractionSource l_2, Interaction k_2, PressInteraction p_2
// with Press n_2, Release o and Cancel m_2; HoverInteraction Enter f_2/Exit g_2; FocusInteraction Focus i_2/Unfocus j_2; [a] the start that an end closes).
package n0

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** An interaction: a press, a release, a focus... */
interface k_2

/** PressInteraction.Press */
class n_2(val pressPosition: Long = 0L) : p_2
/** PressInteraction.Release */
class o(val press: n_2) : p_2 {
    @JvmField val a: n_2 = press
}
/** PressInteraction.Cancel */
class m_2(@JvmField val a: n_2) : p_2
/** PressInteraction */
interface p_2 : k_2
/** HoverInteraction.Enter and Exit */
class f_2 : k_2
class g_2(@JvmField val a: f_2) : k_2
/** FocusInteraction.Focus and Unfocus */
class i_2 : k_2
class j_2(@JvmField val a: i_2) : k_2

/** MutableInteractionSource: interactions emitted by clickable elements, collected by the code. */
open class l_2 {
    private val flow = MutableSharedFlow<k_2>(extraBufferCapacity = 16)
    val interactions: SharedFlow<k_2> get() = flow
    suspend fun emit(interaction: k_2) = flow.emit(interaction)
}
