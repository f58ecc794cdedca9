package app.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui.Dialogs

/** [Dialogs.TitledDialog] with composable [topBar] and [content]. */
@Composable
fun TitledScreen(titleRes: Int, dialogState: MutableState<*>, topBar: @Composable () -> Unit, content: @Composable () -> Unit) {
    Dialogs.TitledDialog(titleRes, dialogState, L0.a_2(0, topBar, true), L0.a_2(1, content, true), currentComposer, 0, 0)
}
