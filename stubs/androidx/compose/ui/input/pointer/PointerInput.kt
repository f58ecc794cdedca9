// Stand-in for Compose ui pointer input: pointerInput keeps its gesture block on the node ("pointerInput"); the scopes and events the blocks use.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

/** One pointer in an event: where it is, where it was, and whether it is down. */
class PointerInputChange(val id: Long, val uptimeMillis: Long, val position: W0.b_2, val pressed: Boolean,
                         val previousPosition: W0.b_2 = position, val previousPressed: Boolean = pressed) {
    var isConsumed = false
        private set
    fun consume() { isConsumed = true }
}

class PointerEvent(val changes: List<PointerInputChange>)

/** Hands the events of one gesture to a block. */
interface AwaitPointerEventScope : L1.b_2 {
    val size: L1.i_2
    suspend fun awaitPointerEvent(): PointerEvent
}

/** The scope of a pointerInput block. */
interface PointerInputScope : L1.b_2 {
    val size: L1.i_2
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Q0.p_2 =
    element("pointerInput") { it.props["pointerInput"] = block }
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Q0.p_2 = pointerInput(key1, block)
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Q0.p_2 = pointerInput(keys, block)
