/*
 * Handles a next click: only while the next action is enabled, it marks the terms as accepted and
 * runs the next step inside a coroutine launched in the given scope.
 */
package app.signup

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnNextClick(
    private val scope: CoroutineScope,
    private val isNextEnabled: MutableState<Boolean>,
    private val isTermsAccepted: MutableState<Boolean>,
    private val onShowError: (String) -> Unit,
    private val onNextStep: () -> Unit,
    private val scaffoldState: ScaffoldState
) : () -> Unit {
    override fun invoke() {
        if (isNextEnabled.value) {
            isTermsAccepted.value = true
            scope.launch {
                try {
                    onNextStep()
                } catch (e: Exception) {
                    val message = e.message.orEmpty()
                    onShowError(message)
                    // showSnackbar suspends until the snackbar is dismissed. That is why error
                    // reporting happens inside the launched coroutine, after onShowError has
                    // already run.
                    scaffoldState.snackbarHostState.showSnackbar(message)
                }
            }
        }
    }
}
