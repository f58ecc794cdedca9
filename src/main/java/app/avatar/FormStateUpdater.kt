/*
 * Writes one edited login-form value into the value held by `state`, mostly by swapping in a
 * copied LoginViewState that changes one field.
 */
package app.avatar

import D0.h0_2
import app.ui3.LoginViewState
import com.dorbelia.core.models.AutoCompleteOrganization

// Callback that writes one edited login form value into the shared state; `kind` selects which value.
class FormStateUpdater(
    val state: h0_2,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any kind other than 0 to 4 sets selectedOrganization, and a value or state of the wrong
        // type throws ClassCastException.
        when (kind) {
            // Kind 0 replaces the whole value, so this holder must carry a Boolean, not a
            // LoginViewState.
            0 -> state.value = (value as Boolean)
            // The school text is trimmed, so " Oak " becomes "Oak", and kind 4 does the same.
            1 -> state.value = (state.value as LoginViewState).copy(
                school = (value as String).trim()
            )
            // The username is stored untrimmed, and kind 3 does the same.
            2 -> state.value = (state.value as LoginViewState).copy(
                username = value as String
            )
            3 -> state.value = (state.value as LoginViewState).copy(
                username = value as String
            )
            4 -> state.value = (state.value as LoginViewState).copy(
                school = (value as String).trim()
            )
            else -> state.value = (state.value as LoginViewState).copy(
                selectedOrganization = value as AutoCompleteOrganization
            )
        }
    }
}
