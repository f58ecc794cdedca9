package app.util2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.window.Dialog
import app.reader.ui.OrganizationInfo

/** Composables that R8 gathered in one class. */
object MediaUtils {
    /** The error dialog: the title and message of [info]; OK or dismissing calls [onDismiss]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DialogHeader(info: OrganizationInfo, onDismiss: Function0<*>, composer: Any?, changed: Int) {
        Dialog(onDismissRequest = { onDismiss() }) {
            Column {
                info.title?.let { Text(it) }
                info.message?.let { Text(it) }
                TextButton(onClick = { onDismiss() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
            }
        }
    }
}
