/*
 * Passes the checked flag to a suspend predicate; true calls onTrue, false sets the result flag,
 * and loading is cleared after either branch.
 */
package app.signup

import androidx.compose.runtime.MutableState

suspend fun runBooleanGate(
    predicate: suspend (Boolean) -> Boolean,
    onTrue: () -> Unit,
    checkedState: MutableState<Boolean>,
    resultState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
) {
    if (predicate(checkedState.value)) {
        onTrue()
    }
    else {
        resultState.value = true
    }
    loadingState.value = false
}
