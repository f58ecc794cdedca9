package app.signup

import androidx.compose.runtime.State

// Reports acceptance only while the terms state is explicitly false
suspend fun runTermsAccepted(
    onAccepted: (Boolean) -> Unit,
    termsState: State<Boolean?>,
) {
    // A null or true state leaves onAccepted uncalled.
    if (termsState.value == false) {
        onAccepted(true)
    }
}
