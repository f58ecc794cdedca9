/*
 * Handles a keyboard action for a profile field and chooses its path by verificationSwitch. Values
 * 0 and 1 clear fieldState, hide the keyboard and pass the shared states to F_2.k with the Email
 * or the Name key. Any other value hides the keyboard and starts code verification. The secondary
 * constructor fixes the switch at 2, so handlers built with it always take the verification path.
 */
package app.profile

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.ui.ComposeScreens
import kc.F_2
import kotlinx.coroutines.CoroutineScope

/**
 * profile, pendingState and onSave are untyped, and each branch casts them. Their runtime types
 * must therefore match the branch chosen by verificationSwitch.
 */
class KeyboardActionHandler(
    private val focusHandle: SoftwareKeyboardController?,
    private val fieldState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val errorState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val onSave: Function<*>,
    private val onDone: (String) -> Unit,
    private val profile: Any?,
    private val pendingState: Any?,
    private val nameState: MutableState<Any?>,
    private val verificationSwitch: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(action: KeyboardActionScope) {
        when (verificationSwitch) {
            // Requires profile to be a BaseProfile and pendingState a suspend two-argument
            // function, or the casts below throw ClassCastException.
            0 -> {
                fieldState.value = null
                focusHandle?.hide()
                F_2.k(
                    scope,
                    errorState,
                    busyState,
                    onSave as suspend (Any?) -> Unit,
                    onDone,
                    profile as BaseProfile,
                    pendingState as suspend (Any?, Any?) -> Unit,
                    nameState,
                    BookListSpacer.Email,
                )
            }
            // Same as branch 0 except that it passes the Name key.
            1 -> {
                fieldState.value = null
                focusHandle?.hide()
                F_2.k(
                    scope,
                    errorState,
                    busyState,
                    onSave as suspend (Any?) -> Unit,
                    onDone,
                    profile as BaseProfile,
                    pendingState as suspend (Any?, Any?) -> Unit,
                    nameState,
                    BookListSpacer.Name,
                )
            }
            else -> {
                // fieldState is not cleared on this path; it is handed over as envelopeState, and
                // profile and pendingState are cast to MutableState.
                focusHandle?.hide()
                ComposeScreens.startCodeVerification(
                    envelopeState = fieldState,
                    errorMessageState = errorState,
                    trialState = busyState,
                    requestedState = nameState,
                    profile = profile as MutableState<Any?>,
                    pendingState = pendingState as MutableState<Any?>,
                    scope = scope,
                    focusHandle = focusHandle,
                    onDone = onDone,
                    onSave = onSave as (Any?) -> Unit,
                )
            }
        }
    }

    /**
     * Passes profileState as profile and 2 as verificationSwitch, which matches the MutableState
     * casts in the else branch.
     */
    constructor(
        fieldState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        nameState: MutableState<Any?>,
        profileState: MutableState<Any?>,
        pendingState: MutableState<Any?>,
        scope: CoroutineScope,
        focusHandle: SoftwareKeyboardController?,
        onDone: (String) -> Unit,
        onSave: (Any?) -> Unit,
    ) : this(focusHandle, fieldState, scope, errorState, busyState, onSave, onDone, profileState, pendingState, nameState, 2)
}
