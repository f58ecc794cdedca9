package app.ui.state

import app.ui3.LoginViewState

/** A toggle callback: flips the flag in [state] (unset counts as false; any other value is cleared); [kind] names the caller's site. */
class StateFlagAction(private val state: D0.a0_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = when (val current = state.value) {
            null, is Boolean -> current != true
            else -> null
        }
        return Unit
    }
}

/** The card check's start: [progressState] is set and the login state goes to [onAction]; [kind] names the site. */
class LoginStateAction(
    private val onAction: Function1<Any?, Any?>, private val loginState: LoginViewState, private val progressState: D0.a0_2, val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        progressState.value = true
        return onAction(loginState)
    }
}
