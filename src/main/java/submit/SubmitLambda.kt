package submit

import auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import forms.FormState
import kotlinx.coroutines.launch
import navigation.Navigator

/**
 * The code entry's submit action: checks the typed code for [email] while [submitting] is set; a
 * right code closes the entry ([onClose]) and leaves the screen.
 */
class SubmitLambda(
    private val onClose: Function0<*>,
    private val scope: CoroutineScope,
    private val authViewModel: AuthViewModel,
    private val navigator: Navigator,
    private val form: FormState,
    private val email: String,
    private val submitting: runtime.MutableState<*>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(code: Any?): Any? {
        val state = submitting as runtime.MutableState<Any?>
        scope.launch {
            state.value = true
            val verified = try {
                authViewModel.verifyCode(email, code as String, form)
            } finally {
                state.value = false
            }
            if (verified) {
                onClose()
                navigator.popBackStack()
            }
        }
        return Unit
    }
}
