package app.ui.popups

import androidx.compose.runtime.composerEmitNode
import app.ui.messages.MessageType

object Popups {
    /**
     * A message popup of [type]: its title and message (string resources, 0 for none), an OK
     * button that runs [onConfirm], and [onDismiss] when it is closed (it gets false: not shown).
     */
    @JvmStatic
    fun MessagePopup(
        onDismiss: (Any?) -> Unit, title: Int, message: Int, confirmText: Int, dismissText: Int, type: MessageType,
        a6: Boolean, a7: Int, onConfirm: () -> Unit, composer: D0.o, changed: Int, default: Int,
    ) {
        composerEmitNode(composer, "dialog", null, "type" to type.name, "onDismissRequest" to { onDismiss(false) }) {
            if (title != 0) composerEmitNode(composer, "text", null, "text" to com.bumptech.glide.d_2.w0(title, composer))
            if (message != 0) composerEmitNode(composer, "text", null, "text" to com.bumptech.glide.d_2.w0(message, composer))
            val ok = if (confirmText != 0) com.bumptech.glide.d_2.w0(confirmText, composer) else "OK"
            composerEmitNode(composer, "button", null, "text" to ok, "onClick" to { onConfirm(); onDismiss(false) })
        }
    }
}
