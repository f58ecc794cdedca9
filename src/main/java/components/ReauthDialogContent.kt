package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.dorbelia.library.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The content of ReauthDialog: says that the action needs a recent sign-in and offers to cancel
 * ([onDismiss]) or to go on. Going on runs [revokeAuthProvider] in [scope] while [busy] is set,
 * then calls [onReauthenticate].
 */
class ReauthDialogContent(
    private val scope: CoroutineScope,
    private val revokeAuthProvider: (Any?, Any?) -> Any?,
    private val onDismiss: () -> Unit,
    private val onReauthenticate: () -> Unit,
    private val busy: D0.a0_2,
    private val case: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Surface {
            Column {
                Text(stringResource(R.string.error_requires_recent_login))
                if (busy.value == true) {
                    CircularProgressIndicator()
                } else {
                    Row {
                        TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                        TextButton(onClick = ::reauthenticate) { Text(stringResource(android.R.string.ok)) }
                    }
                }
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun reauthenticate() {
        scope.launch {
            busy.value = true
            try {
                (revokeAuthProvider as suspend CoroutineScope.() -> Any?).invoke(this)
            } finally {
                busy.value = false
            }
            onReauthenticate()
        }
    }
}
