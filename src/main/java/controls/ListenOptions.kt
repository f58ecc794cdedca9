package controls

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.reader.ListenSession
import kotlinx.coroutines.launch

/**
 * The listen sheet: what [listenSession] plays (its title), one entry per listen option that
 * [onSelect] takes, and a listen button that runs [onListen]; Close runs [onDismiss]. While
 * [isLoading] the listen button is disabled.
 */
@Composable
fun ListenOptions(
    listenSession: ListenSession?,
    onDismiss: () -> Unit,
    options: List<Any?>,
    isLoading: Boolean,
    onSelect: (Any?) -> Unit,
    onListen: suspend () -> Unit,
) {
    val scope = rememberCoroutineScope()
    Column {
        if (listenSession != null) Text(listenSession.title ?: "")
        for (option in options) {
            TextButton(onClick = { onSelect(option) }) { Text(option.toString()) }
        }
        TextButton(onClick = { scope.launch { onListen() } }, enabled = !isLoading) { Text("Listen") }
        TextButton(onClick = onDismiss) { Text("Close") }
    }
}
