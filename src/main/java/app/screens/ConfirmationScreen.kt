package app.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorbelia.library.R

/** The confirmation destination: OK runs [onConfirm], cancel [onDismiss]. */
@Composable
fun ConfirmationScreen(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Row {
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.general_cancel)) }
        TextButton(onClick = onConfirm) { Text(stringResource(R.string.general_ok)) }
    }
}
