package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog

/** Dialog-bearing page frames. */
object Dialogs {
    /**
     * [topBar] above [content]; while [dialogState] holds true, a dialog titled with the string [titleRes] shows
     * over them, and its OK sets the state back to false.
     */
    @JvmStatic
    fun TitledDialog(titleRes: Int, dialogState: MutableState<*>, topBar: L0.a_2, content: L0.a_2, composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST") val shown = dialogState as MutableState<Any?>
        Column {
            topBar.invoke(composer, 0)
            content.invoke(composer, 0)
        }
        if (dialogState.value == true) {
            Dialog(onDismissRequest = { shown.value = false }) {
                Text(stringResource(titleRes))
                TextButton(onClick = { shown.value = false }) { Text("OK") }
            }
        }
    }
}
