package app.ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import app.ui.screens.ConfirmationContent

/** The confirmation's actions (ConfirmationContent's part 0): side by side when [enabled], else one above the other. */
object DialogActions {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionRow(changed: Int, composer: D0.o, onConfirm: () -> Unit, onDismiss: () -> Unit, enabled: Boolean) {
        val actions = ConfirmationContent(onDismiss, onConfirm, enabled, 0)
        if (enabled) Row { actions(composer, 0) } else Column { actions(composer, 0) }
    }
}
