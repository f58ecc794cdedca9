package app.vector

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable

/**
 * The sign-up pager's account page: the account value of [accountState] as a field when it is text (edits to
 * [onAccountAction] with the state), Next ([onStep], the keyboard hidden first).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AccountPage(
    accountState: D0.a0_2, onAccountAction: Function2<Any?, Any?, Any?>, onMessage: Function1<Any?, Any?>, onStep: Function0<Any?>,
    keyboard: app.ui.core.H0_2, composer: Any?, changed: Int,
) {
    Column {
        (accountState.value as? String)?.let { value ->
            TextField(value, { accountState.value = it; onAccountAction(it, accountState) })
        }
        TextButton(onClick = { keyboard.hide(); onStep() }) { Text("Next") }
    }
}

/** The sign-up pager's finished page: Invite ([onInvite] with no values) and Done ([onDone]). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ComposeInsert(onDone: Function0<Any?>, onInvite: Function2<Any?, Any?, Any?>, composer: Any?, changed: Int) {
    Column {
        TextButton(onClick = { onInvite(null, null) }) { Text("Invite") }
        TextButton(onClick = { onDone() }) { Text("Done") }
    }
}
