// Stand-in for Compose foundation interaction under its obfuscated names (MutableInteractionSource l_2, Interaction k_2, PressInteraction n_2/o).
package n0

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** An interaction: a press, a release, a focus... */
interface k_2

/** PressInteraction.Press */
class n_2(val pressPosition: Long = 0L) : k_2
/** PressInteraction.Release */
class o(val press: n_2) : k_2

/** MutableInteractionSource: interactions emitted by clickable elements, collected by the code. */
open class l_2 {
    private val flow = MutableSharedFlow<k_2>(extraBufferCapacity = 16)
    val interactions: SharedFlow<k_2> get() = flow
    suspend fun emit(interaction: k_2) = flow.emit(interaction)
}
