package onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**
 * The first-listen introduction, shown while [isVisible]: Start runs [onStart] (which listens and
 * closes the sheet), Close runs [onDismiss].
 */
@Composable
fun ListenOnboardingSheet(onStart: suspend () -> Unit, onDismiss: () -> Unit, isVisible: Boolean) {
    if (!isVisible) return
    val scope = rememberCoroutineScope()
    Column {
        Text("Listen and read")
        TextButton(onClick = { scope.launch { onStart() } }) { Text("Start") }
        TextButton(onClick = onDismiss) { Text("Close") }
    }
}
