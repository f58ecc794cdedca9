// Stand-in for Compose ui window (Dialog, Popup): their content is recorded inline in a "dialog" / "popup" node, with the dismiss callback.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Alignment

class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true,
                       val usePlatformDefaultWidth: Boolean = true, val decorFitsSystemWindows: Boolean = true)

class PopupProperties(val focusable: Boolean = false, val dismissOnBackPress: Boolean = true,
                      val dismissOnClickOutside: Boolean = true)

/** Places a popup; the stand-in shows popups inline, so it is kept only. */
interface PopupPositionProvider {
    fun calculatePosition(anchorBounds: androidx.compose.ui.unit.IntRect, windowSize: L1.i_2,
                          layoutDirection: L1.k_2, popupContentSize: L1.i_2): L1.j_2
}

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) {
    emitNode("dialog", null, "onDismissRequest" to onDismissRequest) { content() }
}

/** A dialog whose [properties] come untyped (a dialog destination's); DialogProperties' defaults when it has none. */
@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: Any?, content: () -> Unit) =
    Dialog(onDismissRequest, properties as? DialogProperties ?: DialogProperties(), content)

@Composable
fun Popup(alignment: Alignment = Alignment.TopStart, offset: L1.j_2 = L1.j_2(0L), onDismissRequest: (() -> Unit)? = null,
          properties: PopupProperties = PopupProperties(), content: () -> Unit) {
    emitNode("popup", null, "onDismissRequest" to onDismissRequest) { content() }
}

@Composable
fun Popup(popupPositionProvider: PopupPositionProvider, onDismissRequest: (() -> Unit)? = null,
          properties: PopupProperties = PopupProperties(), content: () -> Unit) {
    emitNode("popup", null, "onDismissRequest" to onDismissRequest) { content() }
}
