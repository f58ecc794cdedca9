package app.credentials

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable

/**
 * The sign-up pager's credentials page: the value of [credentialsState] and its confirmation ([confirmationState])
 * as fields when they are text; Save hands both (and [onMessage]) to [onCredentialsAction]; Next ([onStep]).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CredentialsPage(
    credentialsState: D0.a0_2, confirmationState: D0.a0_2, onCredentialsAction: Function3<Any?, Any?, Any?, Any?>,
    onStep: Function0<Any?>, onMessage: Function1<Any?, Any?>, composer: Any?, changed: Int,
) {
    Column {
        (credentialsState.value as? String)?.let { value -> TextField(value, { credentialsState.value = it }) }
        (confirmationState.value as? String)?.let { value -> TextField(value, { confirmationState.value = it }) }
        TextButton(onClick = { onCredentialsAction(credentialsState.value, confirmationState.value, onMessage) }) { Text("Save") }
        TextButton(onClick = { onStep() }) { Text("Next") }
    }
}
