package app.signup

import androidx.compose.material.TextField
import androidx.compose.ui.window.Dialog

/** Sign-up composables as the restart lambdas (Java) call them, with the composer passed by hand. */
object SignupComposables {
    /**
     * A sign-up text input in a dialog (RenderComposable kind 1, beside the language dialog of kind 0):
     * a field showing [text] whose edits go to [onValueChange]; dismissing it calls [onDismiss].
     */
    @JvmStatic
    fun SignupInput(text: String, onValueChange: Function1<Any?, Any?>, onDismiss: Function0<Any?>, composer: D0.o, changed: Int) {
        Dialog({ onDismiss() }) {
            TextField(value = text, onValueChange = { onValueChange(it) })
        }
    }
}
