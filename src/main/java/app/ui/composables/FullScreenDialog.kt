package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A dialog over the whole screen (no platform width): [content] with [onDismissRequest] on back or outside. */
@Composable
fun FullScreenDialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) =
    Dialog(onDismissRequest, DialogProperties(usePlatformDefaultWidth = false)) { content() }

/** The app's text styles, as the audiobook screens import them from here. */
typealias TextStyles = app.ui.theme.TextStyles
