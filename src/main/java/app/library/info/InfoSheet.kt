package app.library.info

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog

/**
 * The paper-book search's information sheet (app.library.screens.CheckoutPanel opens it through [shown]): while
 * [shown] holds true, [title] and a close button; closing it, or dismissing it, sets [shown] to false.
 */
@Composable
fun InfoSheet(shown: MutableState<Boolean>, title: String) {
    if (!shown.value) return
    Dialog(onDismissRequest = { shown.value = false }) {
        Column {
            Text(title)
            TextButton(onClick = { shown.value = false }) { Text(stringResource(com.dorbelia.library.R.string.close)) }
        }
    }
}
