package info

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/** The sign-up step's info dialog: OK (and dismissing) runs [onDismiss]. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun InfoDialog(onDismiss: Function0<*>, composer: Any?, changed: Int) {
    Dialog(onDismissRequest = { onDismiss() }) {
        TextButton(onClick = { onDismiss() }) { Text("OK") }
    }
}
