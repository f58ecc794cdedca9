package app.ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog

/**
 * The message dialog of the paper-book search (app.library.screens.CheckoutPanel): the drawable [icon], the string
 * resources [width] (its title) and [height] (its message), and an OK button; OK or dismissing it calls [onDismiss].
 */
@Composable
fun SendLoader(onDismiss: () -> Unit, width: Int, height: Int, icon: Int) {
    Dialog(onDismissRequest = onDismiss) {
        Column {
            Icon(painterResource(icon), contentDescription = null)
            Text(stringResource(width))
            Text(stringResource(height))
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
