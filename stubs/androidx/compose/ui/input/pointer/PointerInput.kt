// Stand-in for Compose ui pointerInput: the stand-in has no pointer events, so the gesture block is kept on the node, not run.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

/** The scope of a pointerInput block. */
interface PointerInputScope : L1.b_2 {
    val size: L1.i_2
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    element("pointerInput") { it.props["pointerInput"] = block }
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = pointerInput(key1, block)
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = pointerInput(keys, block)
