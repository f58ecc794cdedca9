package app.ui.screens

import androidx.compose.runtime.composerEmitNode

/**
 * The body of a confirmation dialog: [title], [message] and an OK button that runs [onConfirm];
 * kind 6 is the ConfirmType dialog.
 */
class DialogContent(
    private val title: String,
    private val message: String,
    private val onConfirm: () -> Unit,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as D0.o
        if (((changed as Number).toInt() and 3) == 2 && c.B()) {
            c.O()
        } else {
            B0.F4_2.b(title, composer = c)
            B0.F4_2.b(message, composer = c)
            val ok = com.bumptech.glide.d_2.w0(android.R.string.ok)
            composerEmitNode(c, "button", null, "text" to ok, "onClick" to onConfirm)
        }
        return Unit
    }
}
