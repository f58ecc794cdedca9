package app.ui.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A dialog's window settings as ModalDialog takes them (the sign-up's custom gender dialog passes 14, true, false,
 * false, false): the window flags, then whether back and a tap outside dismiss it, whether it takes the platform's
 * width and whether it fits the system windows.
 */
class ViewState(
    val flags: Int, val dismissOnBackPress: Boolean, val dismissOnClickOutside: Boolean,
    val usePlatformDefaultWidth: Boolean, val decorFitsSystemWindows: Boolean,
)

/** A dialog with [content] placed by [alignment]; dismissing it calls [onDismiss]. */
@Composable
fun ModalDialog(alignment: Alignment, onDismiss: () -> Unit, state: ViewState, content: @Composable () -> Unit) {
    Dialog(onDismiss, DialogProperties(dismissOnBackPress = state.dismissOnBackPress, dismissOnClickOutside = state.dismissOnClickOutside, usePlatformDefaultWidth = state.usePlatformDefaultWidth, decorFitsSystemWindows = state.decorFitsSystemWindows)) {
        Box(contentAlignment = alignment) { content() }
    }
}
