package alerts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog

/**
 * A message dialog as the sign-up step calls it: the picture [imageRes], the title [titleRes], [message] and one
 * button [buttonText] that runs [onButton]; dismissing runs [onDismiss]. The other values (two unused slots, flags,
 * colours) style it and are not drawn.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun MessageDialog(
    onDismiss: Function0<*>, titleRes: Int, slot1: Any?, slot2: Any?, message: String, imageRes: Int, buttonText: String,
    onButton: Function0<*>, flag1: Boolean, flag2: Boolean, flag3: Boolean, color1: Long, color2: Long, flag4: Boolean,
    flag5: Boolean, composer: Any?, changed: Int, changed1: Int, defaults: Int,
) {
    Dialog(onDismissRequest = { onDismiss() }) {
        Column {
            Image(painterResource(imageRes), null)
            Text(stringResource(titleRes))
            Text(message)
            TextButton(onClick = { onButton() }) { Text(buttonText) }
        }
    }
}
