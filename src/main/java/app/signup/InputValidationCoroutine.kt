/*
 * Recomputes the enabled flag from the two text fields and reports whether the password equals the
 * name value.
 */
package app.signup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui3.LoginViewState

suspend fun runInputValidation(
    onValid: (Boolean) -> Unit,
    formState: State<LoginViewState>,
    nameState: MutableState<String>,
    enabledState: MutableState<Boolean>,
) {
    enabledState.value = formState.value.password.isNotEmpty() || nameState.value.isNotEmpty()
    // Two empty strings match, so onValid(true) can fire while enabled is false.
    val match = formState.value.password == nameState.value
    onValid(match)
}
